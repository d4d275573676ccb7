/*
 * Carries four strings, a partition, a lock name, a config and a path position, each stored and
 * returned unchanged by plain accessors and null until set.
 */
package rapture.common.shared.lock;

import rapture.common.shared.BasePayload;

/**
 * Payload of the lock call CREATELOCKPROVIDER.
 */
public class CreateLockProviderPayload extends BasePayload {
    private String partition;
    private String lockName;
    /**
     * An unparsed string; this bean does not read or validate it.
     */
    private String config;
    /**
     * Held as a String, not a number; no parsing happens here.
     */
    private String pathPosition;

    public String getConfig() {
        return config;
    }

    public String getLockName() {
        return lockName;
    }

    public String getPartition() {
        return partition;
    }

    public String getPathPosition() {
        return pathPosition;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPathPosition(String pathPosition) {
        this.pathPosition = pathPosition;
    }
}
