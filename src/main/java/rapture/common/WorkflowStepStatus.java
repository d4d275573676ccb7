package rapture.common;

import java.util.Date;

/**
 * Per-step runtime record kept in WorkflowStatus's step list. A new record starts WAITING, with
 * repeatCount 0 and area "". stepInWorkflow is the step's index in the workflow.
 */
public class WorkflowStepStatus implements RaptureTransferObject {
    /** Name of the workflow step **/
    private String stepName;
    /** Index of the step in the workflow **/
    private int stepInWorkflow;
    /** Name of the workflow. **/
    private String workflowName;
    /** This is the area where the script lives that needs to be run **/
    private String area = "";
    /** This is the amount of time that should be waited before processing the step **/
    private int delayInterval;
    /** This is the maximum amount of times the step needs to be repeated. **/
    private int maxRepeatCount;
    /** This is the time at which the step was started */
    private Date startTime;
    /** This is the time when the step was completed */
    private Date endTime;
    /** This is the status description of the step at the end of its run */
    private String stepStatusDescription;
    /** This is the actual status of the step */
    private WorkflowStatusType stepStatus = WorkflowStatusType.WAITING;
    /** This is the number of times the step has been run **/
    private int repeatCount;

    public String getArea() {
        return area;
    }

    public int getDelayInterval() {
        return delayInterval;
    }

    /**
     * endTime has no initializer, so it stays null until the step finishes and setEndTime is
     * called.
     */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * This is the ceiling, while getRepeatCount is the number of runs so far. They are independent
     * fields, and no method here compares them.
     */
    public int getMaxRepeatCount() {
        return maxRepeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /**
     * startTime is null until set, so any duration worked out from start and end must handle
     * either being null.
     */
    public Date getStartTime() {
        return startTime;
    }

    public int getStepInWorkflow() {
        return stepInWorkflow;
    }

    public String getStepName() {
        return stepName;
    }

    public WorkflowStatusType getStepStatus() {
        return stepStatus;
    }

    public String getStepStatusDescription() {
        return stepStatusDescription;
    }

    public String getWorkflowName() {
        return workflowName;
    }
    
    /**
     * Same mapping as WorkflowStatus.retrieveStatusLabel, applied to stepStatus, and the two
     * should keep matching labels. A null stepStatus throws NullPointerException at the switch.
     */
    public String retrieveStatusLabel() {
        switch (stepStatus) {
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

    public void setArea(String area) {
        this.area = area;
    }

    public void setDelayInterval(int delayInterval) {
        this.delayInterval = delayInterval;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setMaxRepeatCount(int maxRepeatCount) {
        this.maxRepeatCount = maxRepeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStepInWorkflow(int stepInWorkflow) {
        this.stepInWorkflow = stepInWorkflow;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public void setStepStatus(WorkflowStatusType stepStatus) {
        this.stepStatus = stepStatus;
    }

    public void setStepStatusDescription(String stepStatusDescription) {
        this.stepStatusDescription = stepStatusDescription;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

}
