package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * A group of users that entitlements are given to.
 */
public class RaptureEntitlementGroup implements RaptureTransferObject {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
