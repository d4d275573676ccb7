/*
 * Carries a partition, a queue name and a config string, each stored and returned unchanged and
 * null until set.
 */
package rapture.common.shared.queue;

import rapture.common.shared.BasePayload;

/**
 * Payload of the queue call CREATEQUEUE.
 */
public class CreateQueuePayload extends BasePayload {
    private String partition;
    private String queueName;
    /**
     * An unparsed string; this bean does not inspect its contents.
     */
    private String config;

    public String getConfig() {
        return config;
    }

    public String getPartition() {
        return partition;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }
}
