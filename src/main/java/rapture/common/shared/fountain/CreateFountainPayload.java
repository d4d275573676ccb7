/*
 * Carries a partition, a name and a config string, each stored and returned unchanged by its
 * accessors and null until set.
 */
package rapture.common.shared.fountain;

import rapture.common.shared.BasePayload;

/**
 * Payload of the fountain call CREATEFOUNTAIN.
 */
public class CreateFountainPayload extends BasePayload {
    private String partition;
    private String name;
    /**
     * Held as an unparsed string; this bean neither reads nor validates its contents.
     */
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
