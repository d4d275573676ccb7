package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GETREMOTES.
 */
public class GetRemotesPayload extends BasePayload {
}
