package rapture.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime state of one workflow instance, keyed by workflowId and statusId. A new instance starts
 * WAITING at step 0.
 */
public class WorkflowStatus extends BaseDocument implements RaptureTransferObject {
    /** The workflowId is the name assigned to the workflow when it is configured **/
    private String workflowId;
    /** The statusId is a unique id assigned to each instance of the workflow */
    private String statusId;
    /** This is the current status of the workflow **/
    private WorkflowStatusType status = WorkflowStatusType.WAITING;
    /**
     * This is a map of the parameters that are passed into the workflow and can be used by the cases doing the actual work
     **/
    private Map<String, String> initParams = new HashMap<String, String>();
    /** This is a map of parameters that may change during the workflow and can be 'reset' before inner workflows are called this allows part of the workflow (the inner
     * part) to operate with modified parameters, thus reducing the need to pass large amounts of parameters in the scripts **/
    private Map<String, Object> runningParams = new HashMap<String, Object>();
    /** This is the next step to process **/
    private int nextStep = 0;
    /** This is the status of each step of the workflow **/
    private List<WorkflowStepStatus> workflowStepStatus;

    /**
     * Static so the name can be built from the two ids without an instance. For example, ("daily",
     * "42") gives "workflowstatus/daily/42".
     */
    public static String getImplicitDisplayName(String workflowId, String statusId) {
        return "workflowstatus/" + workflowId + "/" + statusId;
    }

    @Override
    public String getDisplayName() {
        return getImplicitDisplayName(workflowId, statusId);
    }

    /**
     * initParams holds only String values, while runningParams holds Object values, so only
     * running params can carry non-string data.
     */
    public Map<String, String> getInitParams() {
        return initParams;
    }

    public int getNextStep() {
        return nextStep;
    }

    public Map<String, Object> getRunningParams() {
        return runningParams;
    }

    public WorkflowStatusType getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * This field has no initializer, so it is null until setWorkflowStepStatus is called.
     */
    public List<WorkflowStepStatus> getWorkflowStepStatus() {
        return workflowStepStatus;
    }
    
    /**
     * CANCELLED and any unlisted status both give "default", and COMPLETED and STARTED share
     * "normal". A null status throws NullPointerException at the switch.
     */
    public String retrieveStatusLabel() {
        switch (status) {
        case CANCELLED:
            return "default";
        case COMPLETED:
            return "normal";
        case FAILED:
            return "error";
        case RUNNING:
            return "info";
        case STARTED:
            return "normal";
        case WAITING:
            return "warning";
        case BUMPED:
            return "bumped";
        }
        return "default";
    }

    public void setInitParams(Map<String, String> params) {
        this.initParams = params;
    }

    public void setNextStep(int nextStep) {
        this.nextStep = nextStep;
    }

    public void setRunningParams(Map<String, Object> runningParams) {
        this.runningParams = runningParams;
    }

    public void setStatus(WorkflowStatusType status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public void setWorkflowStepStatus(List<WorkflowStepStatus> workflowStepStatus) {
        this.workflowStepStatus = workflowStepStatus;
    }

}
