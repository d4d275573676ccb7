/*
 * Carries the partition and name of a script to run, plus its parameters flattened into one
 * string.
 */
package rapture.common.shared.script;

import rapture.common.shared.BasePayload;

/**
 * Payload of the script call RUNSCRIPT.
 */
public class RunScriptPayload extends BasePayload {
    private String partition;
    private String name;
    /**
     * Any parameter structure must be encoded into this string by the caller; nothing here parses
     * it.
     */
    private String paramsAsString;

    public String getName() {
        return name;
    }

    public String getParamsAsString() {
        return paramsAsString;
    }

    public String getPartition() {
        return partition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParamsAsString(String paramsAsString) {
        this.paramsAsString = paramsAsString;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
