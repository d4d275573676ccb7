package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.model.RaptureType;

public interface FullTextIndexApi {
    RaptureFullTextIndexConfig createFullTextIndex(CallingContext context, String partition, String indexName, String config);

    /**
     * Takes only a partition, so it cannot narrow the list by index name.
     */
    List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(CallingContext context, String partition);

    RaptureFullTextIndexConfig getFullTextIndex(CallingContext context, String partition, String indexName);

    Boolean deleteFullTextIndex(CallingContext context, String partition, String indexName);

    /**
     * scriptName comes before typeName here. All of these are
     * Strings, so a swapped pair still compiles.
     */
    RaptureType addFullTextIndexToType(CallingContext context, String partition, String indexName, String scriptName, String typeName);

    RaptureType removeFullTextIndexFromType(CallingContext context, String partition, String indexName, String scriptName, String typeName);

    Boolean rebuildFullTextIndex(CallingContext context, String partition, String perspective, String indexName);
}
