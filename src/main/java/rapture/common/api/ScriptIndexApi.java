/*
 * Mirrors IndexApi without a CallingContext. Every call but queryIndex takes partition first, and
 * the calls that name one index also take indexName.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.IndexQuery;
import rapture.common.IndexRecord;
import rapture.common.RaptureIndexConfig;
import rapture.common.model.RaptureType;

public interface ScriptIndexApi {

    RaptureIndexConfig createIndex(String partition, String indexName, String config);

    List<RaptureIndexConfig> getIndicesForPartition(String partition);

    RaptureIndexConfig getIndex(String partition, String indexName);

    Boolean deleteIndex(String partition, String indexName);

    RaptureType addIndexToType(String partition, String indexName, String scriptName, String typeName);

    RaptureType removeIndexFromType(String partition, String indexName, String scriptName, String typeName);

    /**
     * perspective comes between partition and indexName.
     */
    Boolean rebuildIndex(String partition, String perspective, String indexName);

    /**
     * Takes dataType and fullUrl instead of partition and indexName, with the IndexQuery as its
     * third argument.
     */
    List<IndexRecord> queryIndex(String dataType, String fullUrl, IndexQuery queryString);

}
