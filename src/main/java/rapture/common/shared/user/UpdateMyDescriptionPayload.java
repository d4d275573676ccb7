/*
 * Carries one description string as a mutable property on top of BasePayload; the setter stores
 * any value, null included, without checks.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call UPDATEMYDESCRIPTION.
 */
public class UpdateMyDescriptionPayload extends BasePayload {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
