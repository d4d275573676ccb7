/*
 * Mirrors FullTextIndexApi without a CallingContext, and names each full-text index by partition
 * and indexName.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.model.RaptureType;

public interface ScriptFullTextIndexApi {

    RaptureFullTextIndexConfig createFullTextIndex(String partition, String indexName, String config);

    List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(String partition);

    RaptureFullTextIndexConfig getFullTextIndex(String partition, String indexName);

    Boolean deleteFullTextIndex(String partition, String indexName);

    /**
     * scriptName still comes before typeName, and all four arguments are Strings, so a swapped
     * pair compiles.
     */
    RaptureType addFullTextIndexToType(String partition, String indexName, String scriptName, String typeName);

    RaptureType removeFullTextIndexFromType(String partition, String indexName, String scriptName, String typeName);

    /**
     * perspective sits between partition and indexName here, unlike in the other calls.
     */
    Boolean rebuildFullTextIndex(String partition, String perspective, String indexName);

}
