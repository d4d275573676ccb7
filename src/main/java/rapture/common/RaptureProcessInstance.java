package rapture.common;

/**
 * One calculation process of a process group.
 */
public class RaptureProcessInstance implements RaptureTransferObject {
    private String instanceName;
    private String processGroup;

    public String getInstanceName() {
        return instanceName;
    }

    public String getProcessGroup() {
        return processGroup;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setProcessGroup(String processGroup) {
        this.processGroup = processGroup;
    }
}
