/*
 * Records one commit as a settable bean: a reference, the perspective, the user and comment, a
 * time, and the list of changed display names.
 */
package rapture.common.model;

import java.util.List;

import rapture.common.RaptureTransferObject;

/**
 * One change to a type's documents in a perspective: who made it, when, why, and the display names
 * it changed.
 */
public class RaptureCommit implements RaptureTransferObject {
    private String reference;
    private String perspective;
    private String user;
    private String comment;
    /**
     * Primitive long, unlike CommentaryRecord's boxed time, so an unset commit time reads 0 rather
     * than null.
     */
    private long time;
    /**
     * The list is stored and returned by reference with no copy, so editing the returned list
     * changes the commit.
     */
    private List<String> displayNames;

    public String getComment() {
        return comment;
    }

    public List<String> getDisplayNames() {
        return displayNames;
    }

    public String getPerspective() {
        return perspective;
    }

    public String getReference() {
        return reference;
    }

    public long getTime() {
        return time;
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

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
