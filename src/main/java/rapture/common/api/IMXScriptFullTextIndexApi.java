/*
 * Declares the full-text index calls available to scripts. Indices are created, fetched, deleted
 * and rebuilt by partition and index name, and can be attached to or detached from a type together
 * with a script name.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.model.RaptureType;

public interface IMXScriptFullTextIndexApi {

	 /**
	  * Takes exactly the same four Strings as removeFullTextIndexFromType and returns the same
	  * RaptureType.
	  */
	 public RaptureType addFullTextIndexToType(String partition, String indexName, String scriptName,String typeName);

	 public RaptureFullTextIndexConfig createFullTextIndex(String partition, String indexName, String config);

	 public Boolean deleteFullTextIndex(String partition, String indexName);

	 public RaptureFullTextIndexConfig getFullTextIndex(String partition, String indexName);

	 public List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(String partition);

	 public Boolean rebuildFullTextIndex(String partition, String perspective, String indexName);

	 public RaptureType removeFullTextIndexFromType(String partition, String indexName, String scriptName,String typeName);

}
