/*
 * Holds a single name string, null until set, with no validation or transformation on the way in
 * or out.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call REMOVEREMOTE.
 */
public class RemoveRemotePayload extends BasePayload {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
