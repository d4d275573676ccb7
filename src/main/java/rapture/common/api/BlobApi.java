/*
 * Declares calls that create, inspect and remove blob repositories and that store, read, size,
 * delete and partly read single blobs, each addressed by URI with the caller's CallingContext
 * first.
 */
package rapture.common.api;

import rapture.common.CallingContext;
import rapture.common.model.RaptureBlobConfig;

public interface BlobApi {

	public Boolean createBlobRepository(CallingContext callingContext, String uri, String config, String repoType);

	public RaptureBlobConfig getBlobRepositoryConfig(CallingContext calling, String uri, String repoType);

	public Boolean removeBlobRepository(CallingContext callingContext, String uri, String repoType, Boolean purge);

	public Boolean createBlobFromString(CallingContext callingContext, String blobUri, String content, String mime, Boolean overwrite);

	public String getBlob(CallingContext callingContext, String blobUri, String context);

	public String deleteBlob(CallingContext callingContext, String blobUri, String context);

	public Long getBlobSize(CallingContext callingContext, String blobUri, String context);

	/**
	 * Together with getBlobSize, a caller can page through a large blob, for example offsets 0,
	 * 1024 and 2048 with a size of 1024.
	 */
	public String getBlobPart(CallingContext callingContext, String blobUri, String context, Long offset, Long size);

}
