package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * An event of a partition and the scripts that run when it is fired.
 */
public class RaptureEvent implements RaptureTransferObject {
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
