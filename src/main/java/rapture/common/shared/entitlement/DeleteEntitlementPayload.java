/*
 * Holds the name of the entitlement to delete as a single string property with no validation, null
 * until set.
 */
package rapture.common.shared.entitlement;

import rapture.common.shared.BasePayload;

/**
 * Payload of the entitlement call DELETEENTITLEMENT.
 */
public class DeleteEntitlementPayload extends BasePayload {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
