package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.IndexQuery;
import rapture.common.IndexRecord;
import rapture.common.RaptureIndexConfig;
import rapture.common.model.RaptureType;

public interface IndexApi {

    /**
     * The second argument here is named indexType, where sibling APIs say authority. Every later
     * call keys an index by indexName and indexType.
     */
    RaptureIndexConfig createIndex(CallingContext callingContext, String indexName, String indexType, String config);

    List<RaptureIndexConfig> getIndicesForPartition(CallingContext callingContext, String indexType);

    RaptureIndexConfig getIndex(CallingContext callingContext, String indexName, String indexType);

    Boolean deleteIndex(CallingContext callingContext, String indexName, String indexType);

    /**
     * fieldsToIndex precedes format, the opposite of FullTextIndexApi. Both are Strings, so the
     * compiler cannot catch a swap.
     */
    RaptureType addIndexToType(CallingContext callingContext, String indexName, String indexType, String fieldsToIndex, String format);

    RaptureType removeIndexFromType(CallingContext callingContext, String indexName, String indexType, String fieldsToIndex, String format);

    Boolean rebuildIndex(CallingContext callingContext, String indexName, String indexType, String format);

    /**
     * The query is passed as an IndexQuery object rather than as a String.
     */
    List<IndexRecord> queryIndex(CallingContext callingContext, String indexName, String indexType, IndexQuery routerQuery);

}
