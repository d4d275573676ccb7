/*
 * Identifies an event by partition and event name, and the script to detach from it by scriptName.
 * It matches the attach payload without the performOnce flag, and all three fields are null until
 * set.
 */
package rapture.common.shared.event;

import rapture.common.shared.BasePayload;

/**
 * Payload of the event call REMOVESCRIPTFROMEVENT.
 */
public class RemoveScriptFromEventPayload extends BasePayload {
    private String partition;
    private String eventName;
    private String scriptName;

    public String getEventName() {
        return eventName;
    }

    public String getPartition() {
        return partition;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }
}
