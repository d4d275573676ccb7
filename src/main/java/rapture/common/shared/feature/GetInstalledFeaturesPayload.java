package rapture.common.shared.feature;

import rapture.common.shared.BasePayload;

/**
 * Payload of the feature call GETINSTALLEDFEATURES.
 */
public class GetInstalledFeaturesPayload extends BasePayload {
}
