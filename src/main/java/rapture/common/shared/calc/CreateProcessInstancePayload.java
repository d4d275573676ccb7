/*
 * Holds an instance name and the process group it belongs to as two plain string properties, each
 * null until set. The group is referred to only by its name, not by an object.
 */
package rapture.common.shared.calc;

import rapture.common.shared.BasePayload;

/**
 * Payload of the calc call CREATEPROCESSINSTANCE.
 */
public class CreateProcessInstancePayload extends BasePayload {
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
