/*
 * Describes one process instance by id, name and owning group name, with a tasks-handled tally and
 * a stopped flag, all settable as given.
 */
package rapture.common;

/**
 * One calculation process of a process group.
 */
public class RaptureProcessInstance implements RaptureTransferObject {
    private String instanceId;
    private String instanceName;
    /**
     * The group is held by name only, not as a RaptureProcessGroup, so nothing here ensures that
     * the named group exists.
     */
    private String processGroup;
    /**
     * Primitive int, unlike the boxed Boolean stopped, so an unset tally reads 0 while an unset
     * stopped reads null.
     */
    private int tasksHandled;
    private Boolean stopped;

    public String getInstanceId() {
        return instanceId;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getProcessGroup() {
        return processGroup;
    }

    public Boolean getStopped() {
        return stopped;
    }

    public int getTasksHandled() {
        return tasksHandled;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setProcessGroup(String processGroup) {
        this.processGroup = processGroup;
    }

    public void setStopped(Boolean stopped) {
        this.stopped = stopped;
    }

    public void setTasksHandled(int tasksHandled) {
        this.tasksHandled = tasksHandled;
    }
}
