/*
 * Carries three strings, a partition, a lock provider and a lock name, plus two long second
 * counts, through accessors that store and return each value unchanged.
 */
package rapture.common.shared.lock;

import rapture.common.shared.BasePayload;

/**
 * Payload of the lock call ACQUIRELOCK.
 */
public class AcquireLockPayload extends BasePayload {
    private String partition;
    private String lockProvider;
    private String lockName;
    /**
     * A primitive long, so it reads 0 when never set rather than null; negative values are stored
     * as given.
     */
    private long secondsToWait;
    /**
     * Also a primitive that defaults to 0 if unset; no check ties it to secondsToWait.
     */
    private long secondsToKeep;

    public String getLockName() {
        return lockName;
    }

    public String getLockProvider() {
        return lockProvider;
    }

    public String getPartition() {
        return partition;
    }

    public long getSecondsToKeep() {
        return secondsToKeep;
    }

    public long getSecondsToWait() {
        return secondsToWait;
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

    public void setSecondsToKeep(long secondsToKeep) {
        this.secondsToKeep = secondsToKeep;
    }

    public void setSecondsToWait(long secondsToWait) {
        this.secondsToWait = secondsToWait;
    }
}
