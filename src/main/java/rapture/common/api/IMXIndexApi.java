package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureIndexConfig;
import rapture.common.model.RaptureType;

public interface IMXIndexApi {
	List<RaptureIndexConfig> getIndicesForPartition(RaptureCallingContext callingContext, String partition );
	RaptureType addIndexToType(RaptureCallingContext callingContext, String typePath, String fieldName, String fieldType, String jPath);
	RaptureIndexConfig getIndex(RaptureCallingContext callingContext, String typePath, String indexName);
	Boolean rebuildIndex(RaptureCallingContext callingContext, String ramlObjectUri, String typePath, String indexName);
	Boolean deleteIndex(RaptureCallingContext callingContext, String typePath, String indexName);
	/**
	 * Creation takes a path rather than a typePath.
	 */
	RaptureIndexConfig createIndex(RaptureCallingContext callingContext, String path, String jPath, String indexType);
	/**
	 * The removal arguments are field, indexType and jPath, which do not match the fieldName,
	 * fieldType and jPath passed to addIndexToType.
	 */
	RaptureType removeIndexFromType(RaptureCallingContext callingContext, String typePath, String field, String indexType, String jPath);
}
