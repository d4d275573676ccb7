package rapture.common;

import java.util.List;

/**
 * A place in the list of a type's display names, for paging through them: the page of displayNames,
 * and the position of the next name.
 */
public class RaptureDNCursor implements RaptureTransferObject {
    private String partition;
    private String typeName;
    private List<String> displayNames;
    private int position;

    public List<String> getDisplayNames() {
        return displayNames;
    }

    public String getPartition() {
        return partition;
    }

    public int getPosition() {
        return position;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setDisplayNames(List<String> displayNames) {
        this.displayNames = displayNames;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
