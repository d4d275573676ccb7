/*
 * Carries what is needed to fire an event: the partition and event name that identify it, a
 * display name, and an event context, all as plain strings with no checks.
 */
package rapture.common.shared.event;

import rapture.common.shared.BasePayload;

/**
 * Payload of the event call FIREEVENT.
 */
public class FireEventPayload extends BasePayload {
    private String partition;
    private String eventName;
    private String displayName;
    /**
     * One opaque string that this class does not parse or validate; it may be null.
     */
    private String eventContext;

    public String getDisplayName() {
        return displayName;
    }

    public String getEventContext() {
        return eventContext;
    }

    public String getEventName() {
        return eventName;
    }

    public String getPartition() {
        return partition;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEventContext(String eventContext) {
        this.eventContext = eventContext;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
