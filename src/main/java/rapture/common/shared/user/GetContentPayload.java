/*
 * Carries only the display name of the content to fetch; it is stored as given and is null until
 * set.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call GETCONTENT.
 */
public class GetContentPayload extends BasePayload {
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
