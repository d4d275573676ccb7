/*
 * Pairs a name with an API key string. Both are stored and returned as given, with no masking,
 * trimming or checks, and both start null.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call UPDATEREMOTEAPIKEY.
 */
public class UpdateRemoteApiKeyPayload extends BasePayload {
    private String name;
    private String apiKey;

    public String getApiKey() {
        return apiKey;
    }

    public String getName() {
        return name;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setName(String name) {
        this.name = name;
    }
}
