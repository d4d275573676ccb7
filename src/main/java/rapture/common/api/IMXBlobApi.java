/*
 * Declares blob operations. Reads, sizing and deletes name a blob by uri plus path, while
 * repositories are named by uri plus a config string.
 */
package rapture.common.api;

import rapture.common.RaptureCallingContext;
import rapture.common.model.RaptureBlobConfig;

public interface IMXBlobApi {
    Boolean createBlobFromString(RaptureCallingContext callingContext,String uri, String content, String metaContent, Boolean override);
	String getBlob(RaptureCallingContext callingContext, String uri, String path);
	/**
	 * pos and length are boxed Longs and may be null; the part comes back as a String, as
	 * getBlob's result does.
	 */
	String getBlobPart(RaptureCallingContext callingContext, String uri, String path, Long pos, Long length);
	String deleteBlob(RaptureCallingContext callingContext, String uri, String path);
	Long getBlobSize(RaptureCallingContext callingContext, String uri, String path);
	Boolean createBlobRepository(RaptureCallingContext callingContext, String uri, String config, String repoConfig);
    Boolean removeBlobRepository(RaptureCallingContext callingContext, String uri, String config, Boolean removeRecursively);
    RaptureBlobConfig getBlobRepositoryConfig(RaptureCallingContext callingContext, String uri, String config);
}
