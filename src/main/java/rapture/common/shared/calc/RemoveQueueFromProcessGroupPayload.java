/*
 * Matches the add-queue payload field for field: a process group plus a partition and a queue
 * name, all strings with no defaults. Each getter returns what its setter last stored, or null if
 * that setter never ran.
 */
package rapture.common.shared.calc;

import rapture.common.shared.BasePayload;

/**
 * Payload of the calc call REMOVEQUEUEFROMPROCESSGROUP.
 */
public class RemoveQueueFromProcessGroupPayload extends BasePayload {
    private String processGroup;
    private String partition;
    private String queueName;

    public String getPartition() {
        return partition;
    }

    public String getProcessGroup() {
        return processGroup;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setProcessGroup(String processGroup) {
        this.processGroup = processGroup;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }
}
