/*
 * Carries a fountain's partition, name, configuration text and count as a settable bean; the class
 * hands out no numbers itself and never changes count on its own.
 */
package rapture.common;

/**
 * A fountain: a counter that hands out numbers.
 */
public class RaptureFountainConfig implements RaptureTransferObject {
    private String partition;
    private String name;
    private String config;
    /**
     * Boxed Long, so an unset count is null, not zero; check it before reading it as a long.
     */
    private Long count;

    public String getConfig() {
        return config;
    }

    public Long getCount() {
        return count;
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

    public void setCount(Long count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
