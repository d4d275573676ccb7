package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GETREPOCONFIG.
 */
public class GetRepoConfigPayload extends BasePayload {
}
