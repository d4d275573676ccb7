/*
 * Carries a partition, a perspective, a display name fragment and an int depth for a folder query.
 * Setters store values unchecked and getters return them.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call FOLDERQUERY.
 */
public class FolderQueryPayload extends BasePayload {
    private String partition;
    private String perspective;
    private String displayNamePart;
    /**
     * An int that reads 0 when never set; nothing here rejects negative values.
     */
    private int depth;

    public int getDepth() {
        return depth;
    }

    public String getDisplayNamePart() {
        return displayNamePart;
    }

    public String getPartition() {
        return partition;
    }

    public String getPerspective() {
        return perspective;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setDisplayNamePart(String displayNamePart) {
        this.displayNamePart = displayNamePart;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }
}
