/*
 * Carries only a partition string, stored by setPartition and returned unchanged by getPartition,
 * null until set.
 */
package rapture.common.shared.index;

import rapture.common.shared.BasePayload;

/**
 * Payload of the index call GETINDICESFORPARTITION.
 */
public class GetIndicesForPartitionPayload extends BasePayload {
    private String partition;

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
