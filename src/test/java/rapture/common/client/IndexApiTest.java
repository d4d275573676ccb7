/*
 * Tests index and full-text index definitions: they are created in a partition, attached to a type
 * under a field name, rebuilt, detached and deleted. It also tests text search over documents of
 * types that carry a full-text index. The HttpMX and plain clients work on the same server, so
 * definitions made through one are seen through the other. Missing names get false or null from
 * rebuild, get and delete. Creating in an unknown partition, attaching an unknown index or
 * searching an unknown index is refused with RaptException instead.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import rapture.common.RaptureSearchResult;
import rapture.common.exception.RaptException;

public class IndexApiTest extends StubServerTest {

    @Test
    public void indexesAreCreatedPutOnTypesAndDeleted() {
        HttpMXAdminApi admin = new HttpMXAdminApi(mxLogin());
        HttpMXIndexApi index = new HttpMXIndexApi(mxLogin());
        admin.createPartition("ix");
        admin.createType("ix", "order", "{}");
        assertEquals("{\"f\":1}", index.createIndex("ix", "byDate", "{\"f\":1}").getConfig());
        assertEquals("byDate", index.getIndex("ix", "byDate").getIndexName());
        assertEquals(1, index.getIndicesForPartition("ix").size());
        // The type keeps a map from index name to field name, so byDate maps to dateOf.
        assertEquals("dateOf", index.addIndexToType("ix", "byDate", "dateOf", "order").getIndexes().get("byDate"));
        assertEquals("dateOf", admin.getType("ix", "order").getIndexes().get("byDate"));
        assertTrue(index.rebuildIndex("ix", "main", "byDate"));
        // Rebuilding an unknown index answers false instead of throwing.
        assertFalse(index.rebuildIndex("ix", "main", "none"));
        assertTrue(index.removeIndexFromType("ix", "byDate", "dateOf", "order").getIndexes().isEmpty());
        assertTrue(index.deleteIndex("ix", "byDate"));
        assertNull(index.getIndex("ix", "byDate"));
        // A second delete of the same index answers false.
        assertFalse(index.deleteIndex("ix", "byDate"));
    }

    @Test(expected = RaptException.class)
    public void indexInUnknownPartitionIsRefused() {
        new HttpMXIndexApi(mxLogin()).createIndex("nowhere", "byDate", "{}");
    }

    @Test(expected = RaptException.class)
    public void unknownIndexOnTypeIsRefused() {
        HttpMXAdminApi admin = new HttpMXAdminApi(mxLogin());
        admin.createPartition("ix2");
        admin.createType("ix2", "order", "{}");
        new HttpMXIndexApi(mxLogin()).addIndexToType("ix2", "none", "dateOf", "order");
    }

    @Test
    public void fullTextIndexesThroughBothClients() {
        new HttpAdminApi(login()).createPartition("ft");
        new HttpAdminApi(login()).createType("ft", "note", "{}");
        HttpFullTextIndexApi text = new HttpFullTextIndexApi(login());
        HttpMXFullTextIndexApi mxText = new HttpMXFullTextIndexApi(mxLogin());
        assertEquals("words", text.createFullTextIndex("ft", "words", "{}").getIndexName());
        mxText.createFullTextIndex("ft", "titles", "{}");
        assertEquals("ft", mxText.getFullTextIndex("ft", "words").getPartition());
        // Both indexes are counted, one made through each client.
        assertEquals(2, text.getFullTextIndicesForPartition("ft").size());
        assertEquals("split", mxText.addFullTextIndexToType("ft", "words", "split", "note").getFullTextIndexes().get("words"));
        assertTrue(text.rebuildFullTextIndex("ft", "main", "words"));
        assertFalse(mxText.rebuildFullTextIndex("ft", "main", "none"));
        assertTrue(text.removeFullTextIndexFromType("ft", "words", "split", "note").getFullTextIndexes().isEmpty());
        assertTrue(mxText.deleteFullTextIndex("ft", "words"));
        assertNull(text.getFullTextIndex("ft", "words"));
        // Only titles remains after words is deleted.
        assertEquals(1, mxText.getFullTextIndicesForPartition("ft").size());
    }

    @Test
    public void textSearchFindsDocumentsOfIndexedTypes() {
        HttpMXAdminApi admin = new HttpMXAdminApi(mxLogin());
        HttpMXUserApi user = new HttpMXUserApi(mxLogin());
        admin.createPartition("ts");
        admin.createType("ts", "note", "{}");
        admin.createType("ts", "memo", "{}");
        HttpMXFullTextIndexApi text = new HttpMXFullTextIndexApi(mxLogin());
        text.createFullTextIndex("ts", "body", "{}");
        // Only note carries the index, so memo/d below is not found although its text contains
        // apple.
        text.addFullTextIndexToType("ts", "body", "split", "note");
        user.putContentP("ts", "main", "note/a", "", "red apple");
        user.putContentP("ts", "main", "note/b", "", "pear");
        user.putContentP("ts", "draft", "note/c", "", "green apple");
        user.putContentP("ts", "main", "memo/d", "", "apple");
        // The search names no partition or perspective: note/c in draft is found along with note/a
        // in main, and pear is not.
        List<RaptureSearchResult> found = user.runTextSearch("body", "apple", 10);
        assertEquals(2, found.size());
        // The test expects the draft hit first, then the main one.
        assertEquals("draft", found.get(0).getPerspective());
        assertEquals("note/c", found.get(0).getDisplayName());
        assertEquals("note/a", found.get(1).getDisplayName());
        // The last argument caps the number of results: with 1, only one of the two hits comes
        // back.
        assertEquals(1, user.runTextSearch("body", "apple", 1).size());
    }

    @Test(expected = RaptException.class)
    public void textSearchOnUnknownIndexIsRefused() {
        new HttpMXUserApi(mxLogin()).runTextSearch("none", "apple", 10);
    }
}
