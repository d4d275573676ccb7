/*
 * Carries the name of the partition to drop, a force flag, and the inherited context.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call DROPPARTITION.
 */
public class DropPartitionPayload extends BasePayload {
    private String name;
    /**
     * A Boolean object, so it is null when unset and distinct from false.
     */
    private Boolean force;

    public Boolean getForce() {
        return force;
    }

    public String getName() {
        return name;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public void setName(String name) {
        this.name = name;
    }
}
