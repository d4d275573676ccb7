package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * An entitlement and the groups that hold it.
 */
public class RaptureEntitlement implements RaptureTransferObject {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
