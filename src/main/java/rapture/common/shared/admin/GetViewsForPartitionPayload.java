/*
 * Carries only a partition name plus the inherited context; unlike GetViewPayload, it has no view
 * name field.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GETVIEWSFORPARTITION.
 */
public class GetViewsForPartitionPayload extends BasePayload {
    private String partition;

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
