/*
 * Carries a partition, a perspective and an index name, three strings stored and returned
 * unchanged with no validation.
 */
package rapture.common.shared.index;

import rapture.common.shared.BasePayload;

/**
 * Payload of the index call REBUILDINDEX.
 */
public class RebuildIndexPayload extends BasePayload {
    private String partition;
    /**
     * Optional as far as this bean goes: it may stay null, and the setters can be called in any
     * order.
     */
    private String perspective;
    private String indexName;

    public String getIndexName() {
        return indexName;
    }

    public String getPartition() {
        return partition;
    }

    public String getPerspective() {
        return perspective;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }
}
