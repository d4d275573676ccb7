package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call GETWHOAMI.
 */
public class GetWhoAmIPayload extends BasePayload {
}
