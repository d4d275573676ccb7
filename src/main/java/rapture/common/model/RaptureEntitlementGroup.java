/*
 * Ties a group name to the names of its users; the users list is kept by reference, not copied, so
 * edits to the returned list change the group.
 */
package rapture.common.model;

import java.util.List;

import rapture.common.RaptureTransferObject;

/**
 * A group of users that entitlements are given to.
 */
public class RaptureEntitlementGroup implements RaptureTransferObject {
    private String name;
    private List<String> users;

    public List<String> getUsers() {
        return users;
    }

    public String getName() {
        return name;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setName(String name) {
        this.name = name;
    }
}
