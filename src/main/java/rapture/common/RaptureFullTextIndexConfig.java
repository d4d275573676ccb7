/*
 * Names a full text index by partition and indexName, and keeps its configuration as one opaque
 * string; the setters store all three as given, and each starts null.
 */
package rapture.common;

/**
 * A full text index of a partition.
 */
public class RaptureFullTextIndexConfig implements RaptureTransferObject {
    private String partition;
    private String indexName;
    private String config;

    public String getConfig() {
        return config;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getPartition() {
        return partition;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
