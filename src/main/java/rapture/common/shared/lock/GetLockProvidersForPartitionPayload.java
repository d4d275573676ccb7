/*
 * Carries only a partition string; setPartition stores it and getPartition returns it unchanged,
 * null until set.
 */
package rapture.common.shared.lock;

import rapture.common.shared.BasePayload;

/**
 * Payload of the lock call GETLOCKPROVIDERSFORPARTITION.
 */
public class GetLockProvidersForPartitionPayload extends BasePayload {
    private String partition;

    public String getPartition() {
        return partition;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
