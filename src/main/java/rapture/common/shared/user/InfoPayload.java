package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call INFO.
 */
public class InfoPayload extends BasePayload {
}
