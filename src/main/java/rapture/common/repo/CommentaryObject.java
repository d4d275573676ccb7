/*
 * Bean for one comment, with four string fields stored as set and no checks linking them.
 */
package rapture.common.repo;

import rapture.common.RaptureTransferObject;

/**
 * A comment on a document.
 */
public class CommentaryObject implements RaptureTransferObject {
    private String displayName;
    /**
     * No uniqueness is enforced here, so two objects may carry the same key.
     */
    private String commentKey;
    private String description;
    /**
     * A plain string; nothing here resolves it or checks that it points at an existing document.
     */
    private String ref;

    public String getCommentKey() {
        return commentKey;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRef() {
        return ref;
    }

    public void setCommentKey(String commentKey) {
        this.commentKey = commentKey;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }
}
