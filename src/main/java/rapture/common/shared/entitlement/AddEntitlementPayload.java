/*
 * Carries an entitlement name and an initial group name as two string properties.
 */
package rapture.common.shared.entitlement;

import rapture.common.shared.BasePayload;

/**
 * Payload of the entitlement call ADDENTITLEMENT.
 */
public class AddEntitlementPayload extends BasePayload {
    private String name;
    /**
     * Just a group name string; nothing here checks that the group exists or that the value is
     * non-null.
     */
    private String initialGroup;

    public String getInitialGroup() {
        return initialGroup;
    }

    public String getName() {
        return name;
    }

    public void setInitialGroup(String initialGroup) {
        this.initialGroup = initialGroup;
    }

    public void setName(String name) {
        this.name = name;
    }
}
