/*
 * Holds a FeatureConfig by reference, like the install-check payload. The object is neither copied
 * nor checked, and it is null until set.
 */
package rapture.common.shared.feature;

import rapture.common.FeatureConfig;
import rapture.common.shared.BasePayload;

/**
 * Payload of the feature call RECORDFEATURE.
 */
public class RecordFeaturePayload extends BasePayload {
    private FeatureConfig feature;

    public FeatureConfig getFeature() {
        return feature;
    }

    public void setFeature(FeatureConfig feature) {
        this.feature = feature;
    }
}
