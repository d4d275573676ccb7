/*
 * Carries a partition, a queue name and an int wait in seconds, stored and returned unchanged by
 * plain accessors.
 */
package rapture.common.shared.queue;

import rapture.common.shared.BasePayload;

/**
 * Payload of the queue call GETITEMFROMQUEUE.
 */
public class GetItemFromQueuePayload extends BasePayload {
    private String partition;
    private String queueName;
    /**
     * A primitive int, so it reads 0 when never set; negative values are stored as given.
     */
    private int waitInSeconds;

    public String getPartition() {
        return partition;
    }

    public String getQueueName() {
        return queueName;
    }

    public int getWaitInSeconds() {
        return waitInSeconds;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public void setWaitInSeconds(int waitInSeconds) {
        this.waitInSeconds = waitInSeconds;
    }
}
