/*
 * Carries the partition, type name and configuration string for a new type, together with the
 * inherited context.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call CREATETYPE.
 */
public class CreateTypePayload extends BasePayload {
    private String partition;
    private String name;
    /**
     * Opaque text, matching RaptureType's configuration field; this class does not parse it and
     * accepts null.
     */
    private String configuration;

    public String getConfiguration() {
        return configuration;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
