/*
 * Names an event within a partition, a script to attach to it, and a performOnce flag, all as
 * independent mutable properties.
 */
package rapture.common.shared.event;

import rapture.common.shared.BasePayload;

/**
 * Payload of the event call ATTACHSCRIPTTOEVENT.
 */
public class AttachScriptToEventPayload extends BasePayload {
    private String partition;
    private String eventName;
    private String scriptName;
    /**
     * A Boolean wrapper, so three states are possible: true, false, or null when setPerformOnce
     * was never called. Unboxing a null getPerformOnce result into a boolean throws
     * NullPointerException.
     */
    private Boolean performOnce;

    public String getEventName() {
        return eventName;
    }

    public String getPartition() {
        return partition;
    }

    public Boolean getPerformOnce() {
        return performOnce;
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

    public void setPerformOnce(Boolean performOnce) {
        this.performOnce = performOnce;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }
}
