package rapture.common.repo;

import rapture.common.RaptureTransferObject;

/**
 * The documents of a type as one commit left them.
 */
public class TreeObject implements RaptureTransferObject {

}
