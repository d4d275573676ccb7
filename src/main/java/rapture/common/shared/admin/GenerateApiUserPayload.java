/*
 * Carries a prefix and a description plus the inherited context.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GENERATEAPIUSER.
 */
public class GenerateApiUserPayload extends BasePayload {
    /**
     * Held as a plain string; this class builds no user name from it and accepts null.
     */
    private String prefix;
    private String description;

    public String getDescription() {
        return description;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
