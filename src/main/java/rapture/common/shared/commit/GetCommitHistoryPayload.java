/*
 * Names a partition, a type name and a perspective as three string properties, the same trio the
 * pull-perspective admin payload carries. Each is null until set and is returned unchanged by its
 * getter.
 */
package rapture.common.shared.commit;

import rapture.common.shared.BasePayload;

/**
 * Payload of the commit call GETCOMMITHISTORY.
 */
public class GetCommitHistoryPayload extends BasePayload {
    private String partition;
    private String typeName;
    private String perspective;

    public String getPartition() {
        return partition;
    }

    public String getPerspective() {
        return perspective;
    }

    public String getTypeName() {
        return typeName;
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
