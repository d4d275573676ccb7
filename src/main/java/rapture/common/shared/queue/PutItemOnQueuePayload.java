/*
 * Carries a partition, a queue name and a content string, each overwritten by its setter and
 * returned unchanged by its getter, null until set.
 */
package rapture.common.shared.queue;

import rapture.common.shared.BasePayload;

/**
 * Payload of the queue call PUTITEMONQUEUE.
 */
public class PutItemOnQueuePayload extends BasePayload {
    private String partition;
    private String queueName;
    /**
     * Stored as a raw string with no length or format check.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public String getPartition() {
        return partition;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }
}
