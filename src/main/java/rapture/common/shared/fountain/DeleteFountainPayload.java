/*
 * Carries a partition and a name string; the accessors store and return them unchanged, with no
 * checks, so an unset field reads as null.
 */
package rapture.common.shared.fountain;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fountain call DELETEFOUNTAIN.
 */
public class DeleteFountainPayload extends BasePayload {
    private String partition;
    private String name;

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
