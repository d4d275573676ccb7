/*
 * Has the same shape as the document-reference query but is keyed by tag reference strings, with
 * the same CommentaryFilter property.
 */
package rapture.common.shared.commentary;

import java.util.List;

import rapture.common.CommentaryFilter;
import rapture.common.shared.BasePayload;

/**
 * Payload of the commentary call GETCOMMENTSBYTAGREFERENCE.
 */
public class GetCommentsByTagReferencePayload extends BasePayload {
    /**
     * The list is kept as the same object the caller passed, with no copy or null check, so later
     * changes to it show through the getter.
     */
    private List<String> tagReferences;
    private CommentaryFilter filter;

    public CommentaryFilter getFilter() {
        return filter;
    }

    public List<String> getTagReferences() {
        return tagReferences;
    }

    public void setFilter(CommentaryFilter filter) {
        this.filter = filter;
    }

    public void setTagReferences(List<String> tagReferences) {
        this.tagReferences = tagReferences;
    }
}
