/*
 * Carries a partition name, a perspective and a display name for fetching content. Unlike
 * GetContentPayload, which holds only the display name, it also names the partition and
 * perspective. Every value is stored and returned unchanged.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call GETCONTENTP.
 */
public class GetContentPPayload extends BasePayload {
    private String partitionName;
    private String perspective;
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public String getPerspective() {
        return perspective;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }
}
