/*
 * Carries four strings, a partition, an index name, a script name and a type name, through
 * accessors that store and return each unchanged; none is validated and unset ones read as null.
 */
package rapture.common.shared.index;

import rapture.common.shared.BasePayload;

/**
 * Payload of the index call ADDINDEXTOTYPE.
 */
public class AddIndexToTypePayload extends BasePayload {
    private String partition;
    private String indexName;
    /**
     * Only the name string is kept; the script itself is neither loaded nor checked here.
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
