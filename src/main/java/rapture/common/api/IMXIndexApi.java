/*
 * Declares plain indices within a partition, in the same shape as the full-text ones. They are
 * created from a config string, attached to or removed from a type with a script, rebuilt for a
 * perspective, fetched, listed and deleted.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureIndexConfig;
import rapture.common.model.RaptureType;

public interface IMXIndexApi {
	List<RaptureIndexConfig> getIndicesForPartition(RaptureCallingContext callingContext, String partition );
	/**
	 * Attaching returns the RaptureType, not the RaptureIndexConfig; scriptName sits between
	 * indexName and typeName.
	 */
	RaptureType addIndexToType(RaptureCallingContext callingContext, String partition, String indexName, String scriptName, String typeName);
	RaptureIndexConfig getIndex(RaptureCallingContext callingContext, String partition, String indexName);
	/**
	 * The perspective argument appears only in rebuild, before indexName.
	 */
	Boolean rebuildIndex(RaptureCallingContext callingContext, String partition, String perspective, String indexName);
	Boolean deleteIndex(RaptureCallingContext callingContext, String partition, String indexName);
	RaptureIndexConfig createIndex(RaptureCallingContext callingContext, String partition, String indexName, String config);
	/**
	 * The removal arguments are partition, indexName, scriptName and typeName, which match those
	 * passed to addIndexToType.
	 */
	RaptureType removeIndexFromType(RaptureCallingContext callingContext, String partition, String indexName, String scriptName, String typeName);
}
