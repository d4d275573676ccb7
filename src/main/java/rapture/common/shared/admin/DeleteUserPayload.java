/*
 * Carries the name of the user to delete plus the inherited context; the name is stored as given,
 * and null is allowed.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call DELETEUSER.
 */
public class DeleteUserPayload extends BasePayload {
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
