/*
 * Plain bean for one mail message: four string fields, each null until its setter runs, read and
 * written only through the paired getters and setters, with no checks or defaults.
 */
package rapture.common.model;

import rapture.common.RaptureTransferObject;

/**
 * A message posted to a mailbox category.
 */
public class RaptureMailMessage implements RaptureTransferObject {
    /**
     * Holds whatever identifier is set; nothing in this class generates it or checks it for
     * uniqueness.
     */
    private String id;
    private String partition;
    private String category;
    private String content;

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
