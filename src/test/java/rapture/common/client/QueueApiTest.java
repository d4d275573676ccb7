/*
 * Tests queues in a partition: items are handed out oldest first, each only once. A handed-out
 * item is either returned to the queue or marked done through markQueueItem. The last argument of
 * getItemFromQueue is a wait: with 0, an empty queue answers null at once, while a positive wait
 * lets a later put fill the request.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rapture.common.exception.RaptException;
import rapture.common.model.QueueTask;

public class QueueApiTest extends StubServerTest {

    @Test
    public void queuesAreCreatedListedAndDeleted() {
        new HttpMXAdminApi(mxLogin()).createPartition("qs");
        HttpMXQueueApi queue = new HttpMXQueueApi(mxLogin());
        assertEquals("jobs", queue.createQueue("qs", "jobs", "{}").getQueueName());
        assertEquals("{}", queue.getQueue("qs", "jobs").getConfig());
        assertEquals(1, queue.getQueuesForPartition("qs").size());
        assertTrue(queue.deleteQueue("qs", "jobs"));
        assertNull(queue.getQueue("qs", "jobs"));
    }

    @Test
    public void itemsAreHandedOutOldestFirstAndMarked() throws Exception {
        new HttpMXAdminApi(mxLogin()).createPartition("qi");
        HttpMXQueueApi queue = new HttpMXQueueApi(mxLogin());
        queue.createQueue("qi", "work", "{}");
        String first = queue.putItemOnQueue("qi", "work", "one");
        queue.putItemOnQueue("qi", "work", "two");
        assertEquals(first, queue.getItemFromQueue("qi", "work", 0).getId());
        assertEquals("two", queue.getItemFromQueue("qi", "work", 0).getContent());
        // Both items have been handed out and none returned, so the queue is empty.
        assertNull(queue.getItemFromQueue("qi", "work", 0));
        queue.createQueue("qi", "other", "{}");
        assertFalse(queue.markQueueItem("qi", "other", first, true));
        // false returns the item, so one is handed out again below. Marking it true two lines on
        // takes it out, leaving the waited call only three.
        assertTrue(queue.markQueueItem("qi", "work", first, false));
        assertEquals("one", queue.getItemFromQueue("qi", "work", 0).getContent());
        assertTrue(queue.markQueueItem("qi", "work", first, true));
        // Puts three after 200 ms through a new session, while the call below is waiting.
        Thread late = new Thread(() -> {
            sleep(200);
            new HttpMXQueueApi(mxLogin()).putItemOnQueue("qi", "work", "three");
        });
        late.start();
        QueueTask waited = queue.getItemFromQueue("qi", "work", 1);
        // join makes sure the put has finished before the asserts run.
        late.join();
        assertNotNull(waited);
        assertEquals("three", waited.getContent());
    }

    @Test(expected = RaptException.class)
    public void itemOnUnknownQueueIsRefused() {
        new HttpMXQueueApi(mxLogin()).putItemOnQueue("qi", "none", "one");
    }

    /**
     * Sleeps without a checked exception, as the lambda needs, and keeps the interrupt flag set.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
