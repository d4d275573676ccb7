/*
 * Carries an instance id string and a count of tasks handled.
 */
package rapture.common.shared.calc;

import rapture.common.shared.BasePayload;

/**
 * Payload of the calc call UPDATEPROCESSINSTANCE.
 */
public class UpdateProcessInstancePayload extends BasePayload {
    private String instanceId;
    /**
     * A primitive int, so it defaults to 0 rather than null when never set; a reader cannot tell
     * an unset count from an explicit zero.
     */
    private int tasksHandled;

    public String getInstanceId() {
        return instanceId;
    }

    public int getTasksHandled() {
        return tasksHandled;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setTasksHandled(int tasksHandled) {
        this.tasksHandled = tasksHandled;
    }
}
