package rapture.common;

/**
 * A feature that can be installed on the server.
 */
public class FeatureConfig implements RaptureTransferObject {

}
