/*
 * Holds a partition and an index name, the same pair as the delete variant, stored and returned
 * unchanged and null until set.
 */
package rapture.common.shared.index;

import rapture.common.shared.BasePayload;

/**
 * Payload of the index call GETINDEX.
 */
public class GetIndexPayload extends BasePayload {
    private String partition;
    private String indexName;

    public String getIndexName() {
        return indexName;
    }

    public String getPartition() {
        return partition;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
