/*
 * Gives scripts the blob operations of IMXBlobApi without a calling context. Positions match,
 * though the names differ: start for pos, details for config, strategy for repoConfig and
 * recursive for removeRecursively.
 */
package rapture.common.api;

import rapture.common.model.RaptureBlobConfig;

public interface IMXScriptBlobApi {
	Boolean createBlobFromString(String uri, String content, String metaContent, Boolean override);

	String getBlob(String uri, String path);

	String getBlobPart(String uri, String path, Long start, Long length);

	String deleteBlob(String uri, String path);

	Long getBlobSize(String uri, String path);

	Boolean createBlobRepository(String uri, String details, String strategy);

	Boolean removeBlobRepository(String uri, String details, Boolean recursive);

	RaptureBlobConfig getBlobRepositoryConfig(String uri, String details);
}
