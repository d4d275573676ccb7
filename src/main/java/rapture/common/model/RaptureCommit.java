package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * One change to a type's documents.
 */
public class RaptureCommit implements RaptureTransferObject {

}
