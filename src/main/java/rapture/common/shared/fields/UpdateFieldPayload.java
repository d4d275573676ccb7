/*
 * Pairs a partition string with a RaptureField object, storing and returning both unchanged; each
 * is null until set.
 */
package rapture.common.shared.fields;

import rapture.common.RaptureField;
import rapture.common.shared.BasePayload;

/**
 * Payload of the fields call UPDATEFIELD.
 */
public class UpdateFieldPayload extends BasePayload {
    private String partition;
    /**
     * Held by reference, so changes to the RaptureField after setField are visible through
     * getField.
     */
    private RaptureField field;

    public RaptureField getField() {
        return field;
    }

    public String getPartition() {
        return partition;
    }

    public void setField(RaptureField field) {
        this.field = field;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
