package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.model.RaptureType;

public interface FullTextIndexApi {
    RaptureFullTextIndexConfig createFullTextIndex(CallingContext context, String name, String authority, String description);

    /**
     * Takes only an authority, so it cannot narrow the list by index name.
     */
    List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(CallingContext context, String authority);

    RaptureFullTextIndexConfig getFullTextIndex(CallingContext context, String name, String authority);

    Boolean deleteFullTextIndex(CallingContext context, String name, String authority);

    /**
     * format comes before fields here, the reverse of IndexApi.addIndexToType. All of these are
     * Strings, so a swapped pair still compiles.
     */
    RaptureType addFullTextIndexToType(CallingContext context, String name, String authority, String format, String fields);

    RaptureType removeFullTextIndexFromType(CallingContext context, String name, String authority, String format, String fields);

    Boolean rebuildFullTextIndex(CallingContext context, String name, String authority, String format);
}
