package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.IndexQuery;
import rapture.common.IndexRecord;
import rapture.common.RaptureIndexConfig;
import rapture.common.model.RaptureType;

public interface IndexApi {

    /**
     * Every later call except queryIndex keys an index by partition and indexName.
     */
    RaptureIndexConfig createIndex(CallingContext callingContext, String partition, String indexName, String config);

    List<RaptureIndexConfig> getIndicesForPartition(CallingContext callingContext, String partition);

    RaptureIndexConfig getIndex(CallingContext callingContext, String partition, String indexName);

    Boolean deleteIndex(CallingContext callingContext, String partition, String indexName);

    /**
     * scriptName precedes typeName, as in FullTextIndexApi. Both are Strings, so the
     * compiler cannot catch a swap.
     */
    RaptureType addIndexToType(CallingContext callingContext, String partition, String indexName, String scriptName, String typeName);

    RaptureType removeIndexFromType(CallingContext callingContext, String partition, String indexName, String scriptName, String typeName);

    Boolean rebuildIndex(CallingContext callingContext, String partition, String perspective, String indexName);

    /**
     * The query is passed as an IndexQuery object rather than as a String.
     */
    List<IndexRecord> queryIndex(CallingContext callingContext, String indexName, String indexType, IndexQuery routerQuery);

}
