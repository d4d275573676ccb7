/*
 * Pairs a queue item's id with its content string; both are set and read as given, and both start
 * null.
 */
package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * An item taken from a queue.
 */
public class QueueTask implements RaptureTransferObject {
    private String id;
    private String content;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }
}
