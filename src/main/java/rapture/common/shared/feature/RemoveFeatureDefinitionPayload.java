/*
 * Holds the name of the feature definition to remove as one string, stored as given and null until
 * set.
 */
package rapture.common.shared.feature;

import rapture.common.shared.BasePayload;

/**
 * Payload of the feature call REMOVEFEATUREDEFINITION.
 */
public class RemoveFeatureDefinitionPayload extends BasePayload {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
