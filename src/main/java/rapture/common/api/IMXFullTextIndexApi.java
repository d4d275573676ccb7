/*
 * Declares full-text indices within a partition. They are created from a config string, attached
 * to or removed from a type together with a script, rebuilt for a perspective, fetched, listed and
 * deleted.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.model.RaptureType;

public interface IMXFullTextIndexApi {
	List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(RaptureCallingContext callingContext, String partition );
	/**
	 * Attaching returns the RaptureType rather than the index config; indexName comes before
	 * typeName, with scriptName between them.
	 */
	RaptureType addFullTextIndexToType(RaptureCallingContext callingContext, String partition, String indexName, String scriptName, String typeName);
	RaptureFullTextIndexConfig getFullTextIndex(RaptureCallingContext callingContext, String partition, String indexName);
	/**
	 * Rebuild alone takes a perspective, placed before indexName.
	 */
	Boolean rebuildFullTextIndex(RaptureCallingContext callingContext, String partition, String perspective, String indexName);
	Boolean deleteFullTextIndex(RaptureCallingContext callingContext, String partition, String indexName);
	RaptureFullTextIndexConfig createFullTextIndex(RaptureCallingContext callingContext, String partition, String indexName, String config);
	/**
	 * Removal takes the same partition, indexName, scriptName and typeName as
	 * addFullTextIndexToType.
	 */
	RaptureType removeFullTextIndexFromType(RaptureCallingContext callingContext, String partition, String indexName, String scriptName, String typeName);
}
