/*
 * Bean pairing a store name with its config string; both are null until set and kept unparsed.
 */
package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * A store that the server keeps its data in.
 */
public class RepoConfig implements RaptureTransferObject {
    private String name;
    /**
     * Opaque text; this class does not read or check its format.
     */
    private String config;

    public String getConfig() {
        return config;
    }

    public String getName() {
        return name;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setName(String name) {
        this.name = name;
    }
}
