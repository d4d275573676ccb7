package rapture.common;

/**
 * The documents of a type grouped by some fields, with other fields for each group.
 */
public class RaptureCubeResult implements RaptureTransferObject {

}
