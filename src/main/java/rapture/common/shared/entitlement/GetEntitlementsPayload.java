package rapture.common.shared.entitlement;

import rapture.common.shared.BasePayload;

/**
 * Payload of the entitlement call GETENTITLEMENTS.
 */
public class GetEntitlementsPayload extends BasePayload {
}
