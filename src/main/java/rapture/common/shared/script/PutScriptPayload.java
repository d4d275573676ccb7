/*
 * Carries a partition string and a whole script object to store. The setter keeps the object
 * reference itself, so later changes to that object show through the getter.
 */
package rapture.common.shared.script;

import rapture.common.RaptureScript;
import rapture.common.shared.BasePayload;

/**
 * Payload of the script call PUTSCRIPT.
 */
public class PutScriptPayload extends BasePayload {
    private String partition;
    private RaptureScript script;

    public String getPartition() {
        return partition;
    }

    public RaptureScript getScript() {
        return script;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setScript(RaptureScript script) {
        this.script = script;
    }
}
