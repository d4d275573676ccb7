/*
 * Carries a partition and a lock name; plain accessors store and return both unchanged, with no
 * checks, and either reads null until set.
 */
package rapture.common.shared.lock;

import rapture.common.shared.BasePayload;

/**
 * Payload of the lock call DELETELOCKPROVIDER.
 */
public class DeleteLockProviderPayload extends BasePayload {
    private String partition;
    private String lockName;

    public String getLockName() {
        return lockName;
    }

    public String getPartition() {
        return partition;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
