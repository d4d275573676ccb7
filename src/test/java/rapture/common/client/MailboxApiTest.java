/*
 * Tests mailboxes within a partition: posting returns a message id, listing keeps posting order,
 * and moving takes a message from one named mailbox to another.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import rapture.common.exception.RaptException;
import rapture.common.model.RaptureMailMessage;

public class MailboxApiTest extends StubServerTest {

    @Test
    public void messagesArePostedListedAndMoved() {
        new HttpMXAdminApi(mxLogin()).createPartition("mb");
        HttpMXMailboxApi mailbox = new HttpMXMailboxApi(mxLogin());
        assertTrue(mailbox.setMailboxStorage("{}", "{}"));
        String id = mailbox.postMailboxMessage("mb", "inbox", "hello");
        mailbox.postMailboxMessage("mb", "inbox", "again");
        assertEquals(2, mailbox.getMailboxMessages("mb", "inbox").size());
        // The move must name the mailbox that holds the message; from "other" it answers false and
        // nothing moves.
        assertFalse(mailbox.moveMailboxMessage("mb", "other", id, "done"));
        assertTrue(mailbox.moveMailboxMessage("mb", "inbox", id, "done"));
        List<RaptureMailMessage> done = mailbox.getMailboxMessages("mb", "done");
        assertEquals(1, done.size());
        assertEquals(id, done.get(0).getId());
        assertEquals("hello", done.get(0).getContent());
        // After the move, the inbox keeps only the second message.
        assertEquals("again", mailbox.getMailboxMessages("mb", "inbox").get(0).getContent());
    }

    @Test(expected = RaptException.class)
    public void messageToUnknownPartitionIsRefused() {
        // Partition "nowhere" is never created.
        new HttpMXMailboxApi(mxLogin()).postMailboxMessage("nowhere", "inbox", "hello");
    }
}
