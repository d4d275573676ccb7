/*
 * Holds a single name string for the group to fetch; it is null until setName runs and is returned
 * unchanged.
 */
package rapture.common.shared.calc;

import rapture.common.shared.BasePayload;

/**
 * Payload of the calc call GETPROCESSGROUP.
 */
public class GetProcessGroupPayload extends BasePayload {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
