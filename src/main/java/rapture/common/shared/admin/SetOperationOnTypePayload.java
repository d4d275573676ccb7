/*
 * Describes an operation to set on a type in a partition through five string properties: the
 * target partition and type name, the operation name, its parameter definition and a script name.
 * Getters return exactly what the setters stored, null for any field never set, and nothing checks
 * that the fields agree.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call SETOPERATIONONTYPE.
 */
public class SetOperationOnTypePayload extends BasePayload {
    private String partition;
    private String typeName;
    private String opName;
    /**
     * A single string; any structure inside it is left to whoever reads it.
     */
    private String paramDef;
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
