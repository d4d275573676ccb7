/*
 * Carries only the partition string for a script name listing; it is stored as given and is null
 * until set.
 */
package rapture.common.shared.script;

import rapture.common.shared.BasePayload;

/**
 * Payload of the script call GETSCRIPTNAMES.
 */
public class GetScriptNamesPayload extends BasePayload {
    private String partition;

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
