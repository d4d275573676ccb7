/*
 * Carries a partition, a queue name, an item id and a done flag, each stored and returned
 * unchanged.
 */
package rapture.common.shared.queue;

import rapture.common.shared.BasePayload;

/**
 * Payload of the queue call MARKQUEUEITEM.
 */
public class MarkQueueItemPayload extends BasePayload {
    private String partition;
    private String queueName;
    private String id;
    /**
     * A boxed Boolean, so it has three states: null when never set, true or false; unboxing null
     * to boolean throws NullPointerException.
     */
    private Boolean done;

    public Boolean getDone() {
        return done;
    }

    public String getId() {
        return id;
    }

    public String getPartition() {
        return partition;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setDone(Boolean done) {
        this.done = done;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }
}
