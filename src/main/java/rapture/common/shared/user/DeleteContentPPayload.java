/*
 * Carries four strings for deleting content: partition, perspective, display name and a comment.
 * It holds the same display name and comment as DeleteContentPayload, plus the partition and
 * perspective fields. Setters store values unchecked and getters return them.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call DELETECONTENTP.
 */
public class DeleteContentPPayload extends BasePayload {
    private String partition;
    private String perspective;
    private String displayName;
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPartition() {
        return partition;
    }

    public String getPerspective() {
        return perspective;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }
}
