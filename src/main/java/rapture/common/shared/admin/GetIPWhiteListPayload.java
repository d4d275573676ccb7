package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GETIPWHITELIST.
 */
public class GetIPWhiteListPayload extends BasePayload {
}
