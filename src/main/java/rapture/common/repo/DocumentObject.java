package rapture.common.repo;

import rapture.common.RaptureTransferObject;

/**
 * The content of a document as one commit wrote it.
 */
public class DocumentObject implements RaptureTransferObject {

}
