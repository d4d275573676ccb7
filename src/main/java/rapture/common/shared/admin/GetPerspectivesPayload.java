/*
 * Carries a partition and a type name, identifying a type whose remotes map RaptureType keys by
 * perspective, plus the inherited context; both are plain strings.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call GETPERSPECTIVES.
 */
public class GetPerspectivesPayload extends BasePayload {
    private String partition;
    private String typeName;

    public String getPartition() {
        return partition;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
