/*
 * Matches the add-user payload: name holds the group name and user the user string. Both are plain
 * properties that start null and are returned as set.
 */
package rapture.common.shared.entitlement;

import rapture.common.shared.BasePayload;

/**
 * Payload of the entitlement call REMOVEUSERFROMENTITLEMENTGROUP.
 */
public class RemoveUserFromEntitlementGroupPayload extends BasePayload {
    private String name;
    private String user;

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
