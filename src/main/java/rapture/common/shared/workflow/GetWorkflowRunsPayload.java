/*
 * Carries one workflow name as a mutable property on top of BasePayload, stored as given with no
 * checks, null included.
 */
package rapture.common.shared.workflow;

import rapture.common.shared.BasePayload;

/**
 * Payload of the workflow call GETWORKFLOWRUNS.
 */
public class GetWorkflowRunsPayload extends BasePayload {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
