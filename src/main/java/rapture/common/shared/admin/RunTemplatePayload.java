/*
 * Carries a name and a params string as two independent properties, each null until set.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call RUNTEMPLATE.
 */
public class RunTemplatePayload extends BasePayload {
    private String name;
    /**
     * Params is kept as a single opaque string; this class neither parses nor validates it.
     */
    private String params;

    public String getName() {
        return name;
    }

    public String getParams() {
        return params;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
