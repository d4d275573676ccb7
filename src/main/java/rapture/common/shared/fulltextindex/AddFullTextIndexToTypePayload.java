/*
 * Carries four strings, a partition, an index name, a script name and a type name, through
 * accessors that store and return them unchanged. Nothing is validated, so any field not set reads
 * as null.
 */
package rapture.common.shared.fulltextindex;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fulltextindex call ADDFULLTEXTINDEXTOTYPE.
 */
public class AddFullTextIndexToTypePayload extends BasePayload {
    private String partition;
    private String indexName;
    /**
     * Stored as a plain name string; this bean does not load or check the script.
     */
    private String scriptName;
    private String typeName;

    public String getIndexName() {
        return indexName;
    }

    public String getPartition() {
        return partition;
    }

    public String getScriptName() {
        return scriptName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
