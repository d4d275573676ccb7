/*
 * Plain bean for one operation: partition and typeName locate the type, opName names the
 * operation, and paramDef and scriptName are strings kept exactly as set.
 */
package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * An operation on a type, carried out by a script.
 */
public class RaptureOperation implements RaptureTransferObject {
    private String partition;
    private String typeName;
    private String opName;
    /**
     * Stored as an opaque string; this class neither parses it nor checks it against the script.
     */
    private String paramDef;
    /**
     * Only the script's name is held, not its text; null until setScriptName is called.
     */
    private String scriptName;

    public String getOpName() {
        return opName;
    }

    public String getParamDef() {
        return paramDef;
    }

    public String getPartition() {
        return partition;
    }

    public String getScriptName() {
        return scriptName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public void setParamDef(String paramDef) {
        this.paramDef = paramDef;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
