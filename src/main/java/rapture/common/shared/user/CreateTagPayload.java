/*
 * Carries the type name and tag name for creating a tag. Both are stored as given and read back
 * unchanged, null until set.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call CREATETAG.
 */
public class CreateTagPayload extends BasePayload {
    private String typeName;
    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
