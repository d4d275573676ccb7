/*
 * Bundles a session's user, partition and perspective as three independent strings; the setters
 * store whatever they get, including null, and nothing here ties the three together.
 */
package rapture.common;

/**
 * Where a session works: its user, partition and perspective.
 */
public class RaptureContextInfo implements RaptureTransferObject {
    private String user;
    private String partition;
    private String perspective;

    public String getPartition() {
        return partition;
    }

    public String getPerspective() {
        return perspective;
    }

    public String getUser() {
        return user;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
