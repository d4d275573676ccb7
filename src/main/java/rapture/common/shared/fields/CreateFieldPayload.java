/*
 * Describes a new field through four strings: partition, name, category and description. Each
 * getter returns what its setter last stored.
 */
package rapture.common.shared.fields;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fields call CREATEFIELD.
 */
public class CreateFieldPayload extends BasePayload {
    private String partition;
    private String name;
    private String category;
    /**
     * Free text, and the one property the delete-field payload lacks; all four fields stay null
     * until set.
     */
    private String description;

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
