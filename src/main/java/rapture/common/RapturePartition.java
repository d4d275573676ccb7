package rapture.common;

/**
 * A partition: a named space that holds types, views and the rest.
 */
public class RapturePartition implements RaptureTransferObject {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
