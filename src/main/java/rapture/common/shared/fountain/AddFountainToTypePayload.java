/*
 * Carries three strings, a partition, a name and a type name, through accessors that store and
 * return them unchanged; none is checked and each reads null until set.
 */
package rapture.common.shared.fountain;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fountain call ADDFOUNTAINTOTYPE.
 */
public class AddFountainToTypePayload extends BasePayload {
    private String partition;
    private String name;
    private String typeName;

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    /**
     * Accepts null or empty strings without complaint, as the other setters do.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
