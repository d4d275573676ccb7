/*
 * Holds an area name and its configuration as two string properties.
 */
package rapture.common.shared.commentary;

import rapture.common.shared.BasePayload;

/**
 * Payload of the commentary call REGISTERCOMMENTARYAREA.
 */
public class RegisterCommentaryAreaPayload extends BasePayload {
    private String name;
    /**
     * Configuration is one opaque string; nothing here parses or validates it, and it stays null
     * until set.
     */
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
