/*
 * Carries a partition, a name and a trigger queue as three plain string properties, each null
 * until its setter runs and returned unchanged by its getter.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call SETTRIGGERQUEUEFORTYPE.
 */
public class SetTriggerQueueForTypePayload extends BasePayload {
    private String partition;
    /**
     * Called name rather than typeName, unlike other type-targeting payloads here; its accessors
     * follow this field name.
     */
    private String name;
    private String triggerQueue;

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public String getTriggerQueue() {
        return triggerQueue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setTriggerQueue(String triggerQueue) {
        this.triggerQueue = triggerQueue;
    }
}
