package rapture.common.api;

import java.util.List;

import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.model.RaptureType;

public interface ScriptFullTextIndexApi {

    RaptureFullTextIndexConfig createFullTextIndex(String name, String type, String params);

    List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(String name);

    RaptureFullTextIndexConfig getFullTextIndex(String name, String type);

    Boolean deleteFullTextIndex(String name, String type);

    /**
     * Takes four Strings, as removeFullTextIndexFromType does, so argument order is the only
     * guard.
     */
    RaptureType addFullTextIndexToType(String name, String format, String type, String fullTextIndexOptions);

    RaptureType removeFullTextIndexFromType(String name, String fullTextIndexName, String typeName, String format);

    /**
     * Takes three Strings and no CallingContext.
     */
    Boolean rebuildFullTextIndex(String apiURL, String atType, String documentReferences);

}
