/*
 * Carries a partition, a perspective, a display name and a list of field names, the same fields as
 * the content variant of this call but without its content string. The accessors store and return
 * values unchanged, and unset fields read as null.
 */
package rapture.common.shared.fields;

import java.util.List;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fields call RETRIEVEFIELDSFROMDOCUMENT.
 */
public class RetrieveFieldsFromDocumentPayload extends BasePayload {
    private String partition;
    private String perspective;
    private String displayName;
    /**
     * Shared by reference with whatever list the caller passed in; no copy is made.
     */
    private List<String> fields;

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getFields() {
        return fields;
    }

    public String getPartition() {
        return partition;
    }

    public String getPerspective() {
        return perspective;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }
}
