/*
 * Carries a partition, a category and a content string, each stored and returned unchanged by
 * plain accessors and null until set.
 */
package rapture.common.shared.mailbox;

import rapture.common.shared.BasePayload;

/**
 * Payload of the mailbox call POSTMAILBOXMESSAGE.
 */
public class PostMailboxMessagePayload extends BasePayload {
    private String partition;
    private String category;
    /**
     * Held as a raw string; this bean neither parses it nor limits its length.
     */
    private String content;

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getPartition() {
        return partition;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
