/*
 * Carries partition, typeName and opName, the three fields that together match one
 * RaptureOperation, plus the inherited context.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GETOPERATIONFORTYPE.
 */
public class GetOperationForTypePayload extends BasePayload {
    private String partition;
    private String typeName;
    /**
     * GetOperationsForTypePayload has only partition and typeName; this field narrows the request
     * to a single operation name.
     */
    private String opName;

    public String getOpName() {
        return opName;
    }

    public String getPartition() {
        return partition;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
