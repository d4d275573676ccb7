/*
 * Carries one user name in the field user, plus the inherited context; null until set.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GETSESSIONSFORUSER.
 */
public class GetSessionsForUserPayload extends BasePayload {
    private String user;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
