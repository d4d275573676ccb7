package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * The rows that a view answers.
 */
public class RaptureViewResult implements RaptureTransferObject {

}
