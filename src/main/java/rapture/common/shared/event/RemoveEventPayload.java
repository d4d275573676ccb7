/*
 * Uses the same partition and event name pair as the get-event payload to identify the event to
 * remove; neither field has a default or a check.
 */
package rapture.common.shared.event;

import rapture.common.shared.BasePayload;

/**
 * Payload of the event call REMOVEEVENT.
 */
public class RemoveEventPayload extends BasePayload {
    private String partition;
    private String eventName;

    public String getEventName() {
        return eventName;
    }

    public String getPartition() {
        return partition;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
