/*
 * Holds one string, processGroupName, null until set. Unlike the payloads whose field is
 * processGroup, this property carries Name in its accessor names.
 */
package rapture.common.shared.calc;

import rapture.common.shared.BasePayload;

/**
 * Payload of the calc call GETPROCESSINSTANCESFORGROUP.
 */
public class GetProcessInstancesForGroupPayload extends BasePayload {
    private String processGroupName;

    public String getProcessGroupName() {
        return processGroupName;
    }

    public void setProcessGroupName(String processGroupName) {
        this.processGroupName = processGroupName;
    }
}
