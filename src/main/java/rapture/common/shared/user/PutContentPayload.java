/*
 * Carries a display name, a comment and the content string for storing content, without a
 * partition or perspective. Each setter stores its value unchecked, so an unset field reads as
 * null.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call PUTCONTENT.
 */
public class PutContentPayload extends BasePayload {
    private String displayName;
    private String comment;
    private String content;

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
