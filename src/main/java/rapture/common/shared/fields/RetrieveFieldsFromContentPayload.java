/*
 * Carries five values: a partition, a perspective, a display name, a content string and a list of
 * field names. Each setter overwrites one field and each getter returns it as stored, with no
 * checks, so any field not set reads as null.
 */
package rapture.common.shared.fields;

import java.util.List;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fields call RETRIEVEFIELDSFROMCONTENT.
 */
public class RetrieveFieldsFromContentPayload extends BasePayload {
    private String partition;
    private String perspective;
    private String displayName;
    private String content;
    /**
     * The list reference passed to setFields is kept as is, so the caller and this object share
     * the same list.
     */
    private List<String> fields;

    public String getContent() {
        return content;
    }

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

    public void setContent(String content) {
        this.content = content;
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
