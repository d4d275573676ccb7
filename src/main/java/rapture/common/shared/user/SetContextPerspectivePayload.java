/*
 * Carries one perspective string as a mutable property on top of BasePayload; the setter stores
 * any value, null included, without checks.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call SETCONTEXTPERSPECTIVE.
 */
public class SetContextPerspectivePayload extends BasePayload {
    private String perspective;

    public String getPerspective() {
        return perspective;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }
}
