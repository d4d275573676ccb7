package rapture.common;

/**
 * A feature that can be installed on the server.
 */
public class FeatureConfig implements RaptureTransferObject {
    private String name;
    private String version;

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
