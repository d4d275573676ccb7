/*
 * Carries the partition and name of a script whose existence is being asked about. Values are
 * stored and returned as given, null until set.
 */
package rapture.common.shared.script;

import rapture.common.shared.BasePayload;

/**
 * Payload of the script call DOESSCRIPTEXIST.
 */
public class DoesScriptExistPayload extends BasePayload {
    private String partition;
    private String name;

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
