/*
 * Carries the same four user fields as RaptureUser plus the inherited context, each stored exactly
 * as passed.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call ADDUSER.
 */
public class AddUserPayload extends BasePayload {
    private String userName;
    private String description;
    /**
     * Held as the caller sends it; this payload applies no hashing, so the string set here is the
     * one getHashPassword returns.
     */
    private String hashPassword;
    private String email;

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getHashPassword() {
        return hashPassword;
    }

    public String getUserName() {
        return userName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHashPassword(String hashPassword) {
        this.hashPassword = hashPassword;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
