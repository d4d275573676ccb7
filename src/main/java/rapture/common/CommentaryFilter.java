package rapture.common;

/**
 * Narrows the comments that a search answers.
 */
public class CommentaryFilter implements RaptureTransferObject {

}
