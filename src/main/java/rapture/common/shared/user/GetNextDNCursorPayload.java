/*
 * Carries a cursor object and an int count for the next fetch from that cursor.
 */
package rapture.common.shared.user;

import rapture.common.RaptureDNCursor;
import rapture.common.shared.BasePayload;

/**
 * Payload of the user call GETNEXTDNCURSOR.
 */
public class GetNextDNCursorPayload extends BasePayload {
    private RaptureDNCursor cursor;
    /**
     * Reads 0 when never set. The cursor is kept by reference, not copied.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public RaptureDNCursor getCursor() {
        return cursor;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCursor(RaptureDNCursor cursor) {
        this.cursor = cursor;
    }
}
