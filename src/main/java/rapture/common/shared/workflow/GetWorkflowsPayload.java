package rapture.common.shared.workflow;

import rapture.common.shared.BasePayload;

/**
 * Payload of the workflow call GETWORKFLOWS.
 */
public class GetWorkflowsPayload extends BasePayload {
}
