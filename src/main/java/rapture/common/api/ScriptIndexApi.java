package rapture.common.api;

import java.util.List;

import rapture.common.IndexQuery;
import rapture.common.IndexRecord;
import rapture.common.RaptureIndexConfig;
import rapture.common.model.RaptureType;

public interface ScriptIndexApi {

    RaptureIndexConfig createIndex(String indexName, String indexType, String config);

    List<RaptureIndexConfig> getIndicesForPartition(String indexType);

    RaptureIndexConfig getIndex(String indexName, String indexType);

    Boolean deleteIndex(String indexName, String indexType);

    /**
     * Adding and removing an index take four Strings each, so order is the only guard.
     */
    RaptureType addIndexToType(String typeName, String indexName, String indexType, String indexOptions);

    RaptureType removeIndexFromType(String typeName, String indexName, String indexType, String indexOptions);

    Boolean rebuildIndex(String typeName, String indexName, String indexType);

    /**
     * The query is an IndexQuery object, as in IndexApi.queryIndex, but without a CallingContext.
     */
    List<IndexRecord> queryIndex(String dataType, String fullUrl, IndexQuery queryString);

}
