/*
 * Holds a commentary area's name and its configuration as two plain strings; each setter stores
 * what it is given and nothing checks or links the two.
 */
package rapture.common;

/**
 * A commentary area and its configuration.
 */
public class CommentaryConfig implements RaptureTransferObject {
    private String name;
    private String configuration;

    public String getConfiguration() {
        return configuration;
    }

    public String getName() {
        return name;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public void setName(String name) {
        this.name = name;
    }
}
