/*
 * Identifies a field by partition, name and category, the create-field properties without
 * description. All three are strings that are not validated and start null.
 */
package rapture.common.shared.fields;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fields call DELETEFIELD.
 */
public class DeleteFieldPayload extends BasePayload {
    private String partition;
    private String name;
    private String category;

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
