package rapture.common.shared.entitlement;

import rapture.common.shared.BasePayload;

/**
 * Payload of the entitlement call GETENTITLEMENTGROUPS.
 */
public class GetEntitlementGroupsPayload extends BasePayload {
}
