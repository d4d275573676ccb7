package rapture.common.shared.fountain;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fountain call GETFOUNTAINS.
 */
public class GetFountainsPayload extends BasePayload {
}
