package rapture.common.model;

import java.util.Map;
import java.util.TreeMap;

import rapture.common.RaptureTransferObject;

/**
 * An event of a partition and the scripts that run when it is fired (script name -> performOnce).
 */
public class RaptureEvent implements RaptureTransferObject {
    private String partition;
    private String eventName;
    private Map<String, Boolean> scripts = new TreeMap<String, Boolean>();

    public String getEventName() {
        return eventName;
    }

    public String getPartition() {
        return partition;
    }

    public Map<String, Boolean> getScripts() {
        return scripts;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setScripts(Map<String, Boolean> scripts) {
        this.scripts = scripts;
    }
}
