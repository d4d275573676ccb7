/*
 * Pairs a workflow id with the status id to remove, on top of BasePayload; both are plain mutable
 * properties, each set on its own and stored as given with no checks, null included.
 */
package rapture.common.shared.workflow;

import rapture.common.shared.BasePayload;

/**
 * Payload of the workflow call REMOVEWORKFLOWSTATUS.
 */
public class RemoveWorkflowStatusPayload extends BasePayload {
    private String workflowId;
    private String statusId;

    public String getStatusId() {
        return statusId;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }
}
