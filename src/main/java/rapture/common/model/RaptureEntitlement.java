/*
 * Ties an entitlement name to the names of the groups that hold it; the group list is stored and
 * returned by reference, so changes to it show through.
 */
package rapture.common.model;

import java.util.List;

import rapture.common.RaptureTransferObject;

/**
 * An entitlement and the groups that hold it.
 */
public class RaptureEntitlement implements RaptureTransferObject {
    private String name;
    private List<String> groups;

    public List<String> getGroups() {
        return groups;
    }

    public String getName() {
        return name;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    public void setName(String name) {
        this.name = name;
    }
}
