/*
 * Holds the name of the commentary area to remove as a single string property, null until set.
 */
package rapture.common.shared.commentary;

import rapture.common.shared.BasePayload;

/**
 * Payload of the commentary call REMOVECOMMENTARYAREA.
 */
public class RemoveCommentaryAreaPayload extends BasePayload {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
