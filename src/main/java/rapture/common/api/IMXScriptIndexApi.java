/*
 * Declares the plain-index calls available to scripts, with the same seven operations and argument
 * shapes as the full-text index calls, returning RaptureIndexConfig instead.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureIndexConfig;
import rapture.common.model.RaptureType;

public interface IMXScriptIndexApi {

	 public RaptureType addIndexToType(String partition, String indexName, String scriptName,String typeName);

	 public RaptureIndexConfig createIndex(String partition, String indexName, String config);

	 public Boolean deleteIndex(String partition, String indexName);

	 public RaptureIndexConfig getIndex(String partition, String indexName);

	 public List<RaptureIndexConfig> getIndicesForPartition(String partition);

	 /**
	  * Unlike the other partition-scoped calls here, rebuilding also takes a perspective.
	  */
	 public Boolean rebuildIndex(String partition, String perspective, String indexName);

	 public RaptureType removeIndexFromType(String partition, String indexName, String scriptName,String typeName);

}
