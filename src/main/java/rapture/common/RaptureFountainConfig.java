package rapture.common;

/**
 * A fountain: a counter that hands out numbers.
 */
public class RaptureFountainConfig implements RaptureTransferObject {
    private String partition;
    private String name;
    private String config;

    public String getConfig() {
        return config;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
