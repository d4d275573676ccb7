/*
 * Pairs a user name with a new password value as two plain string properties.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call RESETUSERPASSWORD.
 */
public class ResetUserPasswordPayload extends BasePayload {
    private String userName;
    /**
     * Stored exactly as passed to the setter; this class performs no hashing, encoding or checks
     * on it.
     */
    private String newHashPassword;

    public String getNewHashPassword() {
        return newHashPassword;
    }

    public String getUserName() {
        return userName;
    }

    public void setNewHashPassword(String newHashPassword) {
        this.newHashPassword = newHashPassword;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
