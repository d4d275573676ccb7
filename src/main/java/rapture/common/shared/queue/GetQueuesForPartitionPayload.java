/*
 * Carries only a partition string; setPartition stores it and getPartition returns it as stored,
 * null until set.
 */
package rapture.common.shared.queue;

import rapture.common.shared.BasePayload;

/**
 * Payload of the queue call GETQUEUESFORPARTITION.
 */
public class GetQueuesForPartitionPayload extends BasePayload {
    private String partition;

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
