package rapture.common.shared.schedule;

import rapture.common.shared.BasePayload;

/**
 * Payload of the schedule call GETJOBDETAILS.
 */
public class GetJobDetailsPayload extends BasePayload {
}
