/*
 * Bean recording one commit: reference, user, comment, time, a list of display names and
 * treeReference, which names a tree object by string, so reaching the tree is a lookup by that
 * string rather than a field access.
 */
package rapture.common.repo;

import java.util.List;

import rapture.common.RaptureTransferObject;

/**
 * The record of one commit to a type, with the reference of the tree object it left.
 */
public class CommitObject implements RaptureTransferObject {
    private String reference;
    private String user;
    private String comment;
    /**
     * A primitive long, so an unset time reads as 0, not null.
     */
    private long time;
    /**
     * Starts as null, not empty, and the getter returns the list itself, so a caller's edits
     * change this commit.
     */
    private List<String> displayNames;
    private String treeReference;

    public String getComment() {
        return comment;
    }

    public List<String> getDisplayNames() {
        return displayNames;
    }

    public String getReference() {
        return reference;
    }

    public long getTime() {
        return time;
    }

    public String getTreeReference() {
        return treeReference;
    }

    public String getUser() {
        return user;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDisplayNames(List<String> displayNames) {
        this.displayNames = displayNames;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTreeReference(String treeReference) {
        this.treeReference = treeReference;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
