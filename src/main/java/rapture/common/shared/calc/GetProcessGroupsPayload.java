package rapture.common.shared.calc;

import rapture.common.shared.BasePayload;

/**
 * Payload of the calc call GETPROCESSGROUPS.
 */
public class GetProcessGroupsPayload extends BasePayload {
}
