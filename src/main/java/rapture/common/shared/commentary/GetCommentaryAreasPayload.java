package rapture.common.shared.commentary;

import rapture.common.shared.BasePayload;

/**
 * Payload of the commentary call GETCOMMENTARYAREAS.
 */
public class GetCommentaryAreasPayload extends BasePayload {
}
