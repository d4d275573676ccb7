/*
 * Declares blob repository and blob calls whose arguments are all String, Boolean or Long, with no
 * CallingContext.
 */
package rapture.common.api;

import rapture.common.model.RaptureBlobConfig;

public interface ScriptBlobApi {

    Boolean createBlobRepository(String body, String name, String display);

    RaptureBlobConfig getBlobRepositoryConfig(String scheme, String term);

    Boolean removeBlobRepository(String display, String scheme, Boolean format);

    Boolean createBlobFromString(String name, String display, String scheme, Boolean format);

    String getBlob(String term, String body);

    String deleteBlob(String term, String body);

    Long getBlobSize(String name, String display);

    /**
     * Two Long arguments follow uri and name; they are boxed, so null compiles for either.
     */
    String getBlobPart(String uri, String name, Long display, Long scheme);

}
