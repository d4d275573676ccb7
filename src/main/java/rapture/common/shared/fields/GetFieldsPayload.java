/*
 * Carries a single partition string, null until setPartition is called; the accessors neither
 * check nor transform it.
 */
package rapture.common.shared.fields;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fields call GETFIELDS.
 */
public class GetFieldsPayload extends BasePayload {
    private String partition;

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
