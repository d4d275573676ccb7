/*
 * Carries four strings: a partition, an old category, an id and a category. Each setter overwrites
 * one field and each getter returns it as stored, null until set.
 */
package rapture.common.shared.mailbox;

import rapture.common.shared.BasePayload;

/**
 * Payload of the mailbox call MOVEMAILBOXMESSAGE.
 */
public class MoveMailboxMessagePayload extends BasePayload {
    private String partition;
    /**
     * Kept separate from category; nothing here rejects the two being equal or null.
     */
    private String oldCategory;
    private String id;
    private String category;

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public String getOldCategory() {
        return oldCategory;
    }

    public String getPartition() {
        return partition;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOldCategory(String oldCategory) {
        this.oldCategory = oldCategory;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
