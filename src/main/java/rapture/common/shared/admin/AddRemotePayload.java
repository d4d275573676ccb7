/*
 * Carries the four strings that describe a remote, plus the inherited context; each is null until
 * set.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call ADDREMOTE.
 */
public class AddRemotePayload extends BasePayload {
    private String name;
    private String description;
    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    private String url;
    /**
     * Held in plain text like the other fields and returned unchanged by getApiKey.
     */
    private String apiKey;

    public String getApiKey() {
        return apiKey;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
