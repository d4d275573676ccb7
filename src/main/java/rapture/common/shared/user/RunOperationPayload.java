/*
 * Carries four strings for running an operation: a type name, the operation, ctx and params.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call RUNOPERATION.
 */
public class RunOperationPayload extends BasePayload {
    private String typeName;
    private String operation;
    private String ctx;
    /**
     * Both ctx and params are single strings, so any structured values must be encoded by the
     * caller; nothing here validates or parses them.
     */
    private String params;

    public String getCtx() {
        return ctx;
    }

    public String getOperation() {
        return operation;
    }

    public String getParams() {
        return params;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCtx(String ctx) {
        this.ctx = ctx;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
