package rapture.common;

/**
 * The documents that a query found.
 */
public class RaptureQueryResult implements RaptureTransferObject {

}
