/*
 * Carries a list of document reference strings and a CommentaryFilter as two independent
 * properties, both null until set.
 */
package rapture.common.shared.commentary;

import java.util.List;

import rapture.common.CommentaryFilter;
import rapture.common.shared.BasePayload;

/**
 * Payload of the commentary call GETCOMMENTSBYDOCUMENTREFERENCE.
 */
public class GetCommentsByDocumentReferencePayload extends BasePayload {
    /**
     * Stored by reference, not copied: later changes to the caller's list show through
     * getDocumentReferences, and null or an empty list are both accepted without checks.
     */
    private List<String> documentReferences;
    private CommentaryFilter filter;

    public List<String> getDocumentReferences() {
        return documentReferences;
    }

    public CommentaryFilter getFilter() {
        return filter;
    }

    public void setDocumentReferences(List<String> documentReferences) {
        this.documentReferences = documentReferences;
    }

    public void setFilter(CommentaryFilter filter) {
        this.filter = filter;
    }
}
