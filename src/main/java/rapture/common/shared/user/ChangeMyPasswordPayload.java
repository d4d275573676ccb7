/*
 * Carries the old and new password values for a password change as two strings, each null until
 * set.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call CHANGEMYPASSWORD.
 */
public class ChangeMyPasswordPayload extends BasePayload {
    /**
     * Stored exactly as supplied; no hashing, comparison or checking happens here.
     */
    private String oldHashPassword;
    private String newHashPassword;

    public String getNewHashPassword() {
        return newHashPassword;
    }

    public String getOldHashPassword() {
        return oldHashPassword;
    }

    public void setNewHashPassword(String newHashPassword) {
        this.newHashPassword = newHashPassword;
    }

    public void setOldHashPassword(String oldHashPassword) {
        this.oldHashPassword = oldHashPassword;
    }
}
