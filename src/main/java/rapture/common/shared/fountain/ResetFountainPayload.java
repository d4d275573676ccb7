/*
 * Carries a partition, a name and a count, each stored and returned unchanged with no checks.
 */
package rapture.common.shared.fountain;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fountain call RESETFOUNTAIN.
 */
public class ResetFountainPayload extends BasePayload {
    private String partition;
    private String name;
    /**
     * A boxed Long: null means never set and is distinct from 0; negative values are stored as
     * given.
     */
    private Long count;

    public Long getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
