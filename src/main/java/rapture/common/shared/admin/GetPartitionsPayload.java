package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GETPARTITIONS.
 */
public class GetPartitionsPayload extends BasePayload {
}
