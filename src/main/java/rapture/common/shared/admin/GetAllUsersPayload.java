package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GETALLUSERS.
 */
public class GetAllUsersPayload extends BasePayload {
}
