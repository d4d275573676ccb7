/*
 * Pairs a workflow name with its WorkflowConfig on top of BasePayload; the config is stored by
 * reference, so changes made to that object after setConfig show through getConfig.
 */
package rapture.common.shared.workflow;

import rapture.common.WorkflowConfig;
import rapture.common.shared.BasePayload;

/**
 * Payload of the workflow call CREATEWORKFLOW.
 */
public class CreateWorkflowPayload extends BasePayload {
    private String name;
    private WorkflowConfig config;

    public WorkflowConfig getConfig() {
        return config;
    }

    public String getName() {
        return name;
    }

    public void setConfig(WorkflowConfig config) {
        this.config = config;
    }

    public void setName(String name) {
        this.name = name;
    }
}
