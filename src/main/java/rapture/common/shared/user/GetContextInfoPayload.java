package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call GETCONTEXTINFO.
 */
public class GetContextInfoPayload extends BasePayload {
}
