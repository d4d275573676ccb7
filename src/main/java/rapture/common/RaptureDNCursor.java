package rapture.common;

/**
 * A place in the list of a type's display names, for paging through them.
 */
public class RaptureDNCursor implements RaptureTransferObject {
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
