/*
 * Links a local type to one on a remote through two parallel groups of strings. Partition, type
 * name and perspective describe the local side, and the same three with a remote prefix describe
 * the other side, plus the remote's own name. All seven are independent mutable properties with no
 * defaults or checks, so nothing here stops one side from being left null.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call SETREMOTEFORTYPE.
 */
public class SetRemoteForTypePayload extends BasePayload {
    private String partition;
    private String typeName;
    private String perspective;
    /**
     * The remote's own name, separate from the three remote-prefixed fields below it.
     */
    private String remote;
    private String remotePartition;
    private String remoteTypeName;
    private String remotePerspective;

    public String getPartition() {
        return partition;
    }

    public String getPerspective() {
        return perspective;
    }

    public String getRemote() {
        return remote;
    }

    public String getRemotePartition() {
        return remotePartition;
    }

    public String getRemotePerspective() {
        return remotePerspective;
    }

    public String getRemoteTypeName() {
        return remoteTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }

    public void setRemote(String remote) {
        this.remote = remote;
    }

    public void setRemotePartition(String remotePartition) {
        this.remotePartition = remotePartition;
    }

    public void setRemotePerspective(String remotePerspective) {
        this.remotePerspective = remotePerspective;
    }

    public void setRemoteTypeName(String remoteTypeName) {
        this.remoteTypeName = remoteTypeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
