/*
 * Describes one field by partition, name, category and description, all plain strings with
 * matching getters and setters.
 */
package rapture.common;

/**
 * A named field of a partition's documents.
 */
public class RaptureField implements RaptureTransferObject {
    /**
     * Partition and name sit side by side with no check on either, so a caller must fill both for
     * the pair to identify a field.
     */
    private String partition;
    private String name;
    private String category;
    private String description;

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
