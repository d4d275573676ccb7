/*
 * Carries a display name and a comment for deleting content, without the partition and perspective
 * that DeleteContentPPayload adds. Values are stored and returned as given.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call DELETECONTENT.
 */
public class DeleteContentPayload extends BasePayload {
    private String displayName;
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
