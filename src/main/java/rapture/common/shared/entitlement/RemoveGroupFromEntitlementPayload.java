/*
 * Has the same two fields as the add-group payload, an entitlement name and a group string, for
 * the reverse call. Neither is validated and both start null.
 */
package rapture.common.shared.entitlement;

import rapture.common.shared.BasePayload;

/**
 * Payload of the entitlement call REMOVEGROUPFROMENTITLEMENT.
 */
public class RemoveGroupFromEntitlementPayload extends BasePayload {
    private String name;
    private String group;

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }
}
