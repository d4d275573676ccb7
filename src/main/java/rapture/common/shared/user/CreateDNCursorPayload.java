/*
 * Carries a partition, a type name and an int count for opening a cursor.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call CREATEDNCURSOR.
 */
public class CreateDNCursorPayload extends BasePayload {
    private String partition;
    private String typeName;
    /**
     * Defaults to 0 when never set; no range check rejects zero or negative values here.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public String getPartition() {
        return partition;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
