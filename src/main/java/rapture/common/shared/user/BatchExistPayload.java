/*
 * Carries a partition name, a perspective and a list of display names for a batched existence
 * query.
 */
package rapture.common.shared.user;

import java.util.List;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call BATCHEXIST.
 */
public class BatchExistPayload extends BasePayload {
    private String partitionName;
    private String perspective;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits to that list
     * are visible through the getter.
     */
    private List<String> displayNames;

    public List<String> getDisplayNames() {
        return displayNames;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public String getPerspective() {
        return perspective;
    }

    public void setDisplayNames(List<String> displayNames) {
        this.displayNames = displayNames;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }
}
