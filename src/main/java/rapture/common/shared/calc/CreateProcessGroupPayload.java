/*
 * Carries a group name and an autoAssign flag as two independent properties.
 */
package rapture.common.shared.calc;

import rapture.common.shared.BasePayload;

/**
 * Payload of the calc call CREATEPROCESSGROUP.
 */
public class CreateProcessGroupPayload extends BasePayload {
    private String name;
    /**
     * A Boolean wrapper, so besides true or false it can be null when never set; unboxing a null
     * getAutoAssign result into a boolean throws NullPointerException.
     */
    private Boolean autoAssign;

    public Boolean getAutoAssign() {
        return autoAssign;
    }

    public String getName() {
        return name;
    }

    public void setAutoAssign(Boolean autoAssign) {
        this.autoAssign = autoAssign;
    }

    public void setName(String name) {
        this.name = name;
    }
}
