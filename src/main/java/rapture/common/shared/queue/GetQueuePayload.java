/*
 * Holds a partition and a queue name, the same pair as the delete variant, stored and returned
 * unchanged and null until set.
 */
package rapture.common.shared.queue;

import rapture.common.shared.BasePayload;

/**
 * Payload of the queue call GETQUEUE.
 */
public class GetQueuePayload extends BasePayload {
    private String partition;
    private String queueName;

    public String getPartition() {
        return partition;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }
}
