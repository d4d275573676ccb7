/*
 * Carries a source and a target, each given as partition, type and perspective, plus a wipe flag
 * and the inherited context. The src and targ fields are independent strings, so source and target
 * may name the same partition or type, and nothing here compares them.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call CLONETYPE.
 */
public class CloneTypePayload extends BasePayload {
    private String srcPartition;
    private String srcType;
    private String srcPerspective;
    private String targPartition;
    private String targType;
    private String targPerspective;
    /**
     * A Boolean object rather than a boolean, so null, meaning never set, is distinct from false;
     * code that unboxes it must handle null first.
     */
    private Boolean wipe;

    public String getSrcPartition() {
        return srcPartition;
    }

    public String getSrcPerspective() {
        return srcPerspective;
    }

    public String getSrcType() {
        return srcType;
    }

    public String getTargPartition() {
        return targPartition;
    }

    public String getTargPerspective() {
        return targPerspective;
    }

    public String getTargType() {
        return targType;
    }

    public Boolean getWipe() {
        return wipe;
    }

    public void setSrcPartition(String srcPartition) {
        this.srcPartition = srcPartition;
    }

    public void setSrcPerspective(String srcPerspective) {
        this.srcPerspective = srcPerspective;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    public void setTargPartition(String targPartition) {
        this.targPartition = targPartition;
    }

    public void setTargPerspective(String targPerspective) {
        this.targPerspective = targPerspective;
    }

    public void setTargType(String targType) {
        this.targType = targType;
    }

    public void setWipe(Boolean wipe) {
        this.wipe = wipe;
    }
}
