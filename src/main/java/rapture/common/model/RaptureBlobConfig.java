package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * Named by the interfaces that this library compiles but has no client for; it carries nothing here.
 */
public class RaptureBlobConfig implements RaptureTransferObject {

}
