/*
 * Carries a tag name and a display name for fetching tagged content. Both strings are stored
 * without checks and returned as given, null until set.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call GETTAGCONTENT.
 */
public class GetTagContentPayload extends BasePayload {
    private String tagName;
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
