/*
 * Carries a partition, a name and an amount, stored and returned unchanged by plain accessors with
 * no validation.
 */
package rapture.common.shared.fountain;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fountain call INCREMENTFOUNTAIN.
 */
public class IncrementFountainPayload extends BasePayload {
    private String partition;
    private String name;
    /**
     * A boxed Long, so it stays null when never set; a caller that unboxes getAmount to long then
     * gets a NullPointerException.
     */
    private Long amount;

    public Long getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
