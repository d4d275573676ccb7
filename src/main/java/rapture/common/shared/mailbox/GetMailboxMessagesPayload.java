/*
 * Carries a partition and a category string; the accessors store and return both unchanged, with
 * no validation, and either reads null until set.
 */
package rapture.common.shared.mailbox;

import rapture.common.shared.BasePayload;

/**
 * Payload of the mailbox call GETMAILBOXMESSAGES.
 */
public class GetMailboxMessagesPayload extends BasePayload {
    private String partition;
    private String category;

    public String getCategory() {
        return category;
    }

    public String getPartition() {
        return partition;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
