/*
 * Pairs a single content string and comment with a list of display names, together with a
 * partition and a perspective. Setters store values unchecked and getters return them as held.
 */
package rapture.common.shared.user;

import java.util.List;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call PUTCONTENTV.
 */
public class PutContentVPayload extends BasePayload {
    private String partition;
    private String perspective;
    /**
     * The list reference is kept as passed, not copied, so changes to it after setting show
     * through the getter. A null or empty list is not rejected here.
     */
    private List<String> displayNames;
    private String comment;
    private String content;

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public List<String> getDisplayNames() {
        return displayNames;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayNames(List<String> displayNames) {
        this.displayNames = displayNames;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }
}
