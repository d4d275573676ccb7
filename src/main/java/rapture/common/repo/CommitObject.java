package rapture.common.repo;

import rapture.common.RaptureTransferObject;

/**
 * The record of one commit to a type.
 */
public class CommitObject implements RaptureTransferObject {

}
