/*
 * Holds a process instance identifier as one string, null until set. It refers to the instance by
 * id rather than by name.
 */
package rapture.common.shared.calc;

import rapture.common.shared.BasePayload;

/**
 * Payload of the calc call STOPPROCESSINSTANCE.
 */
public class StopProcessInstancePayload extends BasePayload {
    private String instanceId;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }
}
