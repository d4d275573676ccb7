package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.model.RaptureType;

/**
 * Mirrors IMXIndexApi method for method, with the same argument orders.
 */
public interface IMXFullTextIndexApi {
	List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(RaptureCallingContext callingContext, String partition );
	RaptureType addFullTextIndexToType(RaptureCallingContext callingContext, String typePath, String fieldName, String fieldType, String jPath);
	RaptureFullTextIndexConfig getFullTextIndex(RaptureCallingContext callingContext, String typePath, String indexName);
	Boolean rebuildFullTextIndex(RaptureCallingContext callingContext, String ramlObjectUri, String typePath, String indexName);
	Boolean deleteFullTextIndex(RaptureCallingContext callingContext, String typePath, String indexName);
	RaptureFullTextIndexConfig createFullTextIndex(RaptureCallingContext callingContext, String path, String jPath, String indexType);
	/**
	 * Removal takes field, indexType and jPath, not the fieldName and fieldType passed to
	 * addFullTextIndexToType.
	 */
	RaptureType removeFullTextIndexFromType(RaptureCallingContext callingContext, String typePath, String field, String indexType, String jPath);
}
