/*
 * Carries one partition name as a mutable property on top of BasePayload; the setter stores any
 * value, null included, without checks.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call SETCONTEXTPARTITION.
 */
public class SetContextPartitionPayload extends BasePayload {
    private String partitionName;

    public String getPartitionName() {
        return partitionName;
    }

    public void setPartitionName(String partitionName) {
        this.partitionName = partitionName;
    }
}
