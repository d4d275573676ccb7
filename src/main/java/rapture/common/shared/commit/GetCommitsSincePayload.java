/*
 * Carries the commit-history field set (partition, type name, perspective) plus a fourth string,
 * commitReference. All four are independent mutable properties with no validation, and each getter
 * returns exactly what its setter stored.
 */
package rapture.common.shared.commit;

import rapture.common.shared.BasePayload;

/**
 * Payload of the commit call GETCOMMITSSINCE.
 */
public class GetCommitsSincePayload extends BasePayload {
    private String partition;
    private String typeName;
    private String perspective;
    /**
     * Null until set; no default or check applies to it here.
     */
    private String commitReference;

    public String getCommitReference() {
        return commitReference;
    }

    public String getPartition() {
        return partition;
    }

    public String getPerspective() {
        return perspective;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCommitReference(String commitReference) {
        this.commitReference = commitReference;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
