/*
 * Carries only a partition string, null until set; setPartition overwrites it and getPartition
 * returns it unchanged.
 */
package rapture.common.shared.fulltextindex;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fulltextindex call GETFULLTEXTINDICESFORPARTITION.
 */
public class GetFullTextIndicesForPartitionPayload extends BasePayload {
    private String partition;

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
