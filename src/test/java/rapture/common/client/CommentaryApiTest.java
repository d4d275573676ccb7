/*
 * Exercises the commentary calls: registering and removing commentary areas, recording comments
 * against document and tag references, and finding them again, optionally narrowed by a
 * CommentaryFilter on the author. All calls go through one HttpCommentaryApi on a login() session,
 * against the server set up by StubServerTest.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import rapture.common.CommentaryFilter;
import rapture.common.CommentaryRecord;

public class CommentaryApiTest extends StubServerTest {

    @Test
    public void commentaryAreasAreRegisteredListedAndRemoved() {
        HttpCommentaryApi commentary = new HttpCommentaryApi(login());
        // Registering returns the new area with the configuration string it was given.
        assertEquals("{\"k\":1}", commentary.registerCommentaryArea("desk", "{\"k\":1}").getConfiguration());
        assertTrue(commentary.getCommentaryAreas().contains("desk"));
        assertTrue(commentary.removeCommentaryArea("desk"));
        assertFalse(commentary.getCommentaryAreas().contains("desk"));
        // Removing an area that is already gone returns false rather than throwing.
        assertFalse(commentary.removeCommentaryArea("desk"));
    }

    @Test
    public void commentsAreFoundByDocumentOrTagAndNarrowedByAuthor() {
        HttpCommentaryApi commentary = new HttpCommentaryApi(login());
        // The server fills in the id, the author (the session's user, USER) and the time of a new
        // comment.
        CommentaryRecord record = commentary.recordComment(Arrays.asList("sales/order/1"), Arrays.asList("late"), "Shipped late");
        assertNotNull(record.getId());
        assertEquals(USER, record.getAuthor());
        assertNotNull(record.getTime());
        commentary.recordComment(Arrays.asList("sales/order/2"), Arrays.asList("late", "big"), "Big order");

        // A null filter means no narrowing; of the two references only "sales/order/1" has a
        // comment, so exactly one record comes back.
        List<CommentaryRecord> byDocument = commentary.getCommentsByDocumentReference(Arrays.asList("sales/order/1", "sales/order/9"), null);
        assertEquals(1, byDocument.size());
        assertEquals(record.getId(), byDocument.get(0).getId());
        // Both comments carry the tag "late", so the tag search finds 2, while "big" finds only
        // the second comment.
        assertEquals(2, commentary.getCommentsByTagReference(Arrays.asList("late"), null).size());
        assertEquals("Big order", commentary.getCommentsByTagReference(Arrays.asList("big"), null).get(0).getContent());

        CommentaryFilter mine = new CommentaryFilter();
        mine.setAuthor(USER);
        CommentaryFilter others = new CommentaryFilter();
        others.setAuthor("someone");
        // Both comments were written by USER, so filtering on USER keeps both, and filtering on
        // another author returns an empty list.
        assertEquals(2, commentary.getCommentsByTagReference(Arrays.asList("late"), mine).size());
        assertEquals(Collections.emptyList(), commentary.getCommentsByDocumentReference(Arrays.asList("sales/order/1"), others));
    }
}
