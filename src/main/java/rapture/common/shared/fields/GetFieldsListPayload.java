/*
 * Carries a partition string and a list of names; the accessors store and return the values
 * unchanged, so nothing is validated and both fields stay null until set.
 */
package rapture.common.shared.fields;

import java.util.List;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fields call GETFIELDSLIST.
 */
public class GetFieldsListPayload extends BasePayload {
    private String partition;
    private List<String> names;

    public List<String> getNames() {
        return names;
    }

    public String getPartition() {
        return partition;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getNames.
     */
    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
