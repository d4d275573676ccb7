/*
 * Tests the user client across several areas: session context, password change, and documents
 * addressed through the session's partition and perspective or named outright. It also covers
 * tags, commentary, cursors, queries, cube views, type clones and pulls, and views. Most tests
 * build their session with user(), giving each test its own partition holding type order, since
 * the server and its data last for the whole class. Document paths start with a type name, and a
 * path whose type is absent is refused.
 */
package rapture.common.client;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import rapture.common.RaptureContextInfo;
import rapture.common.RaptureCubeResult;
import rapture.common.RaptureDNCursor;
import rapture.common.repo.CommentaryObject;

public class UserApiTest extends StubServerTest {

    /** A session working in a new partition that has the type "order". */
    private static HttpMXUserApi user(String partition) {
        // Creates the partition and its type order before opening the session, because
        // setContextPartition refuses an unknown partition.
        HttpMXAdminApi admin = new HttpMXAdminApi(mxLogin());
        admin.createPartition(partition);
        admin.createType(partition, "order", "{}");
        HttpMXUserApi user = new HttpMXUserApi(mxLogin());
        user.setContextPartition(partition);
        return user;
    }

    @Test
    public void sessionKeepsPartitionPerspectiveAndUser() {
        new HttpMXAdminApi(mxLogin()).createPartition("ctx");
        HttpMXUserApi user = new HttpMXUserApi(mxLogin());
        RaptureContextInfo info = user.getContextInfo();
        assertEquals(USER, info.getUser());
        // A new session has no partition and works in perspective main.
        assertNull(info.getPartition());
        assertEquals("main", info.getPerspective());
        assertEquals("ctx", user.setContextPartition("ctx").getPartition());
        assertEquals("draft", user.setContextPerspective("draft").getPerspective());
        assertEquals("ctx", user.getContextInfo().getPartition());
        assertRefused(() -> user.setContextPartition("none"));
        assertEquals(USER, user.getWhoAmI().getUserName());
        assertEquals("ops", user.updateMyDescription("ops").getDescription());
        assertTrue(user.info());
    }

    @Test
    public void passwordChangesOnlyWithTheOldOne() {
        HttpMXUserApi user = new HttpMXUserApi(mxLogin());
        String secret = HttpLoginApi.hashPassword(PASSWORD);
        String other = HttpLoginApi.hashPassword("other");
        // The first argument must be the current hashed password; other is not, so the change is
        // refused.
        assertRefused(() -> user.changeMyPassword(other, other));
        assertEquals(other, user.changeMyPassword(secret, other).getHashPassword());
        // The old password no longer logs in.
        assertRefused(() -> mxLogin());
        // Restores the original password, since every later test in the class logs in with it.
        user.changeMyPassword(other, secret);
    }

    @Test
    public void documentsInTheSessionPartitionAndPerspective() {
        HttpMXUserApi user = user("docs");
        assertNotNull(user.putContent("order/a", "first", "{\"n\":1}"));
        user.putContent("order/b", "second", "{\"n\":2}");
        assertEquals("{\"n\":1}", user.getContent("order/a"));
        assertTrue(user.deleteContent("order/a", "gone"));
        assertFalse(user.deleteContent("order/a", "again"));
        assertNull(user.getContent("order/a"));
        assertEquals("{\"n\":2}", user.getContent("order/b"));
        user.setContextPerspective("draft");
        // Documents live per perspective: order/b was written to main, so draft does not hold it.
        assertNull(user.getContent("order/b"));
        assertRefused(() -> user.putContent("trade/a", "no such type", "{}"));
        // A fresh session has no partition set, so putContent has nowhere to write.
        assertRefused(() -> new HttpMXUserApi(mxLogin()).putContent("order/a", "no partition set", "{}"));
    }

    @Test
    public void documentsByPartitionAndPerspective() {
        HttpMXUserApi user = user("byname");
        user.putContentP("byname", "p1", "order/eu/a", "one", "A");
        // One content is written to several paths, and each path gets its own reference.
        List<String> refs = user.putContentV("byname", "p1", asList("order/eu/b/x", "order/us/c"), "many", "V");
        assertEquals(2, refs.size());
        assertNotEquals(refs.get(0), refs.get(1));
        assertEquals("V", user.getContentP("byname", "p1", "order/us/c"));
        assertEquals(asList("A", "V", null), user.batchGet("byname", "p1", asList("order/eu/a", "order/eu/b/x", "order/none")));
        assertEquals(asList(true, false), user.batchExist("byname", "p1", asList("order/us/c", "order/none")));
        // Depth 1 lists one level below order/eu, so order/eu/b/x shows as the folder order/eu/b.
        assertEquals(asList("order/eu/a", "order/eu/b"), user.folderQuery("byname", "p1", "order/eu", 1));
        // A trailing slash is accepted, and depth 2 reaches order/eu/b/x.
        assertEquals(asList("order/eu/a", "order/eu/b/x"), user.folderQuery("byname", "p1", "order/eu/", 2));
        // An empty prefix lists from the top, where only the type order exists.
        assertEquals(asList("order"), user.folderQuery("byname", "p1", "", 1));
        assertRefused(() -> user.putContentV("byname", "p1", asList("order/eu/a"), "no content", null));
        // The refused write with null content left order/eu/a unchanged.
        assertEquals("A", user.getContentP("byname", "p1", "order/eu/a"));
        assertTrue(user.deleteContentP("byname", "p1", "order/us/c", "gone"));
        assertNull(user.getContentP("byname", "p1", "order/us/c"));
        assertRefused(() -> user.getContentP("none", "p1", "order/eu/a"));
    }

    @Test
    public void tagKeepsDocumentsAsTheyWere() {
        HttpMXUserApi user = user("tags");
        user.putContent("order/a", "c", "v1");
        user.putContent("order/b", "c", "b1");
        // The tag keeps the type's documents as they are at this point.
        assertTrue(user.createTag("order", "t1"));
        user.putContent("order/a", "c", "v2");
        assertEquals("v1", user.getTagContent("t1", "order/a"));
        assertEquals("v2", user.getContent("order/a"));
        assertEquals(asList("t1"), new HttpAdminApi(login()).getTags("tags", "order"));
        assertTrue(user.deleteTag("order", "t1"));
        assertTrue(new HttpMXAdminApi(mxLogin()).getTags("tags", "order").isEmpty());
        // Once the tag is deleted, its content can no longer be read.
        assertRefused(() -> user.getTagContent("t1", "order/a"));
    }

    @Test
    public void commentsOnADocument() {
        HttpMXUserApi user = user("notes");
        user.putContent("order/a", "c", "A");
        user.putContent("order/b", "c", "B");
        assertTrue(user.addCommentary("order/a", "k1", "checked", "r1"));
        user.addCommentary("order/a", "k2", "approved", "r2");
        List<CommentaryObject> comments = user.getCommentary("order/a");
        // Comments come back in the order they were added.
        assertEquals("k1", comments.get(0).getCommentKey());
        assertEquals("approved", comments.get(1).getDescription());
        assertTrue(user.getCommentary("order/b").isEmpty());
        assertRefused(() -> user.addCommentary("order/none", "k", "d", "r"));
    }

    @Test
    public void cursorPagesThroughDisplayNames() {
        HttpMXUserApi user = user("paged");
        user.putContentV("paged", "main", asList("order/a", "order/b", "order/c"), "c", "{}");
        // Pages of 2 over three documents give a and b, then c, then an empty page.
        RaptureDNCursor cursor = user.createDNCursor("paged", "order", 2);
        assertEquals(asList("order/a", "order/b"), cursor.getDisplayNames());
        cursor = user.getNextDNCursor(cursor, 2);
        assertEquals(asList("order/c"), cursor.getDisplayNames());
        assertTrue(user.getNextDNCursor(cursor, 2).getDisplayNames().isEmpty());
    }

    @Test
    public void queriesMatchAndGroupFields() {
        HttpMXUserApi user = user("query");
        user.putContent("order/a", "c", "{\"ship\":{\"region\":\"eu\"},\"kind\":\"x\",\"qty\":1}");
        user.putContent("order/b", "c", "{\"ship\":{\"region\":\"eu\"},\"kind\":\"y\",\"qty\":2}");
        user.putContent("order/c", "c", "{\"ship\":{\"region\":\"us\"},\"kind\":\"x\",\"qty\":3}");
        // Every filter of the form field=value must match, with dotted paths into nested objects;
        // only order/a is in eu with kind x.
        assertEquals(Collections.singleton("order/a"),
                user.runNativeQuery("query", "order", "MONGO", asList("ship.region=eu", "kind=x")).getDocuments().keySet());
        // kind=x keeps a and c, grouped by ship.region, with each row holding qty then kind as
        // text.
        RaptureCubeResult cube = user.runNativeFilterCubeView("query", "order", "MONGO", asList("kind=x"), "ship.region", "qty,kind");
        assertEquals(asList(asList("1", "x")), cube.getGroups().get("eu"));
        assertEquals(asList(asList("3", "x")), cube.getGroups().get("us"));
        // Grouping by two fields joins their values with a comma, giving the groups eu,x, eu,y and
        // us,x across all three documents.
        cube = user.runFilterCubeView("query", "order", "main", "anyFilter", "{}", "ship.region,kind", "qty");
        assertEquals(3, cube.getGroups().size());
        assertEquals(asList(asList("2")), cube.getGroups().get("eu,y"));
        // A filter without = is refused.
        assertRefused(() -> user.runNativeQuery("query", "order", "MONGO", asList("kind")));
    }

    @Test
    public void typeDocumentsArePerspectivesClonesAndPulls() {
        HttpMXUserApi user = user("src");
        user.putContentP("src", "main", "order/a", "c", "A");
        user.putContentP("src", "draft", "order/b", "c", "B");
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        // Both perspectives written above are listed, sorted.
        assertEquals(asList("draft", "main"), admin.getPerspectives("src", "order"));
        mxAdmin.createPartition("dst");
        mxAdmin.createType("dst", "trade", "{}");
        user.putContentP("dst", "main", "trade/old", "c", "O");
        // With true the target is replaced: trade/old is gone, and order/a arrives renamed as
        // trade/a.
        assertTrue(admin.cloneType("src", "order", "main", "dst", "trade", "main", true));
        assertEquals(asList("trade/a"), user.folderQuery("dst", "main", "trade", 0));
        // With false, documents are added, so trade/a stays beside trade/b and the target keeps
        // only perspective main.
        assertTrue(mxAdmin.cloneType("src", "order", "draft", "dst", "trade", "main", false));
        assertEquals(asList("main"), mxAdmin.getPerspectives("dst", "trade"));
        assertEquals(asList("A", "B"), user.batchGet("dst", "main", asList("trade/a", "trade/b")));
        // No remote is set for the type yet, so the pull is refused.
        assertRefused(() -> admin.pullPerspective("dst", "trade", "main"));
        // Perspective copy of trade in dst will pull from type order, perspective draft, in src.
        mxAdmin.setRemoteForType("dst", "trade", "copy", "self", "src", "order", "draft");
        assertTrue(admin.pullPerspective("dst", "trade", "copy"));
        assertEquals("B", user.getContentP("dst", "copy", "trade/b"));
        user.putContentP("src", "draft", "order/d", "c", "D");
        // A second pull brings in order/d, which was written after the first pull.
        assertTrue(mxAdmin.pullPerspective("dst", "trade", "copy"));
        assertEquals(asList("trade/b", "trade/d"), user.folderQuery("dst", "copy", "trade", 1));
    }

    @Test
    public void viewAnswersARowForEachDocument() {
        HttpMXUserApi user = user("viewed");
        user.putContent("order/a", "c", "{\"date\":\"d1\",\"qty\":1}");
        user.putContent("order/b", "c", "{\"date\":\"d2\"}");
        new HttpAdminApi(login()).createView("viewed", "byDate", "", "", "{}", "date,qty");
        // There is one row per document, with the view's columns in order; a missing field gives
        // null, and numbers come back as text.
        assertEquals(asList(asList("d1", "1"), asList("d2", null)), user.runView("byDate", "order", "{}").getRows());
        // An unknown view is refused.
        assertRefused(() -> user.runView("none", "order", "{}"));
    }
}
