/*
 * Carries a partition, a lock provider and a lock name, the same three strings as the acquire
 * variant without its two second counts; all are stored and returned unchanged.
 */
package rapture.common.shared.lock;

import rapture.common.shared.BasePayload;

/**
 * Payload of the lock call RELEASELOCK.
 */
public class ReleaseLockPayload extends BasePayload {
    private String partition;
    /**
     * Not checked against lockName; the bean accepts any pairing of the two.
     */
    private String lockProvider;
    private String lockName;

    public String getLockName() {
        return lockName;
    }

    public String getLockProvider() {
        return lockProvider;
    }

    public String getPartition() {
        return partition;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setLockProvider(String lockProvider) {
        this.lockProvider = lockProvider;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
