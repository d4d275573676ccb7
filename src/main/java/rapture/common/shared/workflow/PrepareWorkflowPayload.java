/*
 * Pairs a workflow name with a string-to-string parameter map on top of BasePayload; the map is
 * stored by reference, not copied, so entries changed after setParams show through getParams.
 */
package rapture.common.shared.workflow;

import java.util.Map;

import rapture.common.shared.BasePayload;

/**
 * Payload of the workflow call PREPAREWORKFLOW.
 */
public class PrepareWorkflowPayload extends BasePayload {
    private String name;
    private Map<String, String> params;

    public String getName() {
        return name;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
