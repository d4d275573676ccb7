/*
 * Addresses one object by a partition, a type name and a reference string, all null until set.
 */
package rapture.common.shared.commit;

import rapture.common.shared.BasePayload;

/**
 * Payload of the commit call GETCOMMITOBJECT.
 */
public class GetCommitObjectPayload extends BasePayload {
    private String partition;
    private String typeName;
    /**
     * An opaque string that this class neither parses nor checks. The commit, document and tree
     * object payloads share this exact field set and differ only in class.
     */
    private String reference;

    public String getPartition() {
        return partition;
    }

    public String getReference() {
        return reference;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
