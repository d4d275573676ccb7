/*
 * Exercises the admin calls for partitions, types, users, the IP white list, system properties,
 * views, operations, remotes and templates against the server set up by StubServerTest. Most tests
 * hold two clients, HttpAdminApi on a login() session and HttpMXAdminApi on an mxLogin() session,
 * and alternate between them, so a change written through one client is read back through the
 * other. Refusals are checked either with an expected RaptException or with assertRefused from the
 * base class.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import rapture.common.exception.RaptException;
import rapture.common.model.RaptureType;
import rapture.common.model.RaptureUser;

public class AdminApiTest extends StubServerTest {

    @Test
    public void partitionsAreCreatedListedAndDropped() {
        // Both clients are used on purpose: each assertion below reads state that the other client
        // wrote.
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        assertEquals("sales", admin.createPartition("sales").getName());
        assertEquals("sales", mxAdmin.getPartition("sales").getName());
        // An unknown partition comes back as null rather than as an error.
        assertNull(mxAdmin.getPartition("none"));
        assertTrue(admin.doesPartitionExist("sales"));
        // A count of exactly 1 holds only if partitions created by other tests are not visible
        // here, so this line assumes each test starts from an empty server.
        assertEquals(1, mxAdmin.getPartitions().size());
        // A type and one committed document are put into the partition so that the drop below has
        // content to remove.
        mxAdmin.createType("sales", "order", "{}");
        new HttpMXUserApi(mxLogin()).putContentP("sales", "main", "order/a", "c", "{}");
        // Dropped with the flag set to true; the lines after it check that the partition, its type
        // and its commits are all gone.
        assertTrue(mxAdmin.dropPartition("sales", true));
        assertFalse(admin.doesPartitionExist("sales"));
        admin.createPartition("sales");
        // Re-creating a partition with the same name must not bring back the type that lived in
        // the dropped one.
        assertFalse(admin.doesTypeExist("sales", "order"));
        admin.createType("sales", "order", "{}");
        // An empty history for the re-created type shows that the commit from the earlier put did
        // not survive the drop.
        assertTrue(new HttpMXCommitApi(mxLogin()).getCommitHistory("sales", "order", "main").isEmpty());
    }

    @Test(expected = RaptException.class)
    public void partitionNameInUseIsRefused() {
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        mxAdmin.createPartition("twice");
        // The second create with the same name must throw, even from the same client.
        mxAdmin.createPartition("twice");
    }

    @Test
    public void typesLiveInAnExistingPartition() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        // The partition must exist first; typeInUnknownPartitionIsRefused checks that a type in a
        // missing partition is refused.
        admin.createPartition("types");
        assertEquals("order", admin.createType("types", "order", "{}").getName());
        mxAdmin.createType("types", "trade", "{}");
        assertTrue(mxAdmin.doesTypeExist("types", "order"));
        assertEquals("{}", admin.getType("types", "order").getConfiguration());
        // The count is 2 because the partition holds "order" and "trade", one created through each
        // client.
        assertEquals(2, mxAdmin.getTypesForPartition("types").size());
        // setTriggerQueueForType returns the updated type, so its trigger queue can be checked
        // directly.
        assertEquals("q1", mxAdmin.setTriggerQueueForType("types", "order", "q1").getTriggerQueue());
        HttpMXUserApi user = new HttpMXUserApi(mxLogin());
        // Documents are written under "order" on two branches, main and draft, plus one under
        // "trade", so the drop can be shown to clear every branch of one type while leaving the
        // other type alone.
        user.putContentP("types", "main", "order/tmp", "c", "{\"tmp\":1}");
        user.putContentP("types", "draft", "order/tmp", "c", "{\"tmp\":2}");
        user.putContentP("types", "main", "trade/kept", "c", "{}");
        assertTrue(admin.dropType("types", "order"));
        assertNull(mxAdmin.getType("types", "order"));
        // The type is re-created so that reads of its old paths reach an existing type and can
        // return null instead of failing.
        admin.createType("types", "order", "{}");
        assertNull(user.getContentP("types", "main", "order/tmp"));
        assertNull(user.getContentP("types", "draft", "order/tmp"));
        // The "trade" document keeps its content, so dropping "order" touched only that type.
        assertEquals("{}", user.getContentP("types", "main", "trade/kept"));
        assertTrue(new HttpMXCommitApi(mxLogin()).getCommitHistory("types", "order", "main").isEmpty());
    }

    @Test(expected = RaptException.class)
    public void typeInUnknownPartitionIsRefused() {
        // "nowhere" was never created as a partition, so creating a type in it must throw.
        new HttpAdminApi(login()).createType("nowhere", "order", "{}");
    }

    @Test
    public void usersAreAddedResetAndDeleted() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        // The password is hashed on the client with HttpLoginApi.hashPassword, while login below
        // takes the plain text "one", so the server must compare the login against the stored
        // hash.
        assertTrue(admin.addUser("alice", "Alice", HttpLoginApi.hashPassword("one"), "alice@example.com"));
        assertTrue(mxAdmin.doesUserExist("alice"));
        new HttpLoginApi(url, "alice", "one").login();
        // After the reset, the new password works through the MX login client and the old one is
        // refused.
        assertTrue(mxAdmin.resetUserPassword("alice", HttpLoginApi.hashPassword("two")));
        new HttpMXLoginApi(url, "alice", "two").login();
        assertRefused(() -> new HttpLoginApi(url, "alice", "one").login());
        // The generated user's name is chosen by the server; the test only requires that it begins
        // with the given prefix "api" and that the user then exists.
        RaptureUser generated = mxAdmin.generateApiUser("api", "a robot");
        assertTrue(generated.getUserName().startsWith("api"));
        assertTrue(admin.doesUserExist(generated.getUserName()));
        List<String> names = new ArrayList<String>();
        for (RaptureUser user : admin.getAllUsers()) {
            names.add(user.getUserName());
        }
        // containsAll is used instead of equality, so other users on the server, such as the
        // test's own USER, do not break the check.
        assertTrue(names.containsAll(Arrays.asList(USER, "alice", generated.getUserName())));
        assertTrue(mxAdmin.deleteUser("alice"));
        assertFalse(admin.doesUserExist("alice"));
    }

    @Test
    public void userNameInUseIsRefused() {
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        // "bob" is added through the MX client; the second add, through the other client and with
        // another display name, must be refused because the name is already in use.
        mxAdmin.addUser("bob", "Bob", HttpLoginApi.hashPassword("pw"));
        assertRefused(() -> new HttpAdminApi(login()).addUser("bob", "Bob again", HttpLoginApi.hashPassword("pw"), "bob@example.com"));
    }

    @Test
    public void ipWhiteListKeepsAddedAddresses() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        assertTrue(admin.addIPToWhiteList("127.0.0.2"));
        assertTrue(mxAdmin.addIPToWhiteList("127.0.0.3"));
        assertTrue(mxAdmin.removeIPFromWhiteList("127.0.0.2"));
        assertEquals(Arrays.asList("127.0.0.3"), admin.getIPWhiteList());
        assertEquals(Arrays.asList("127.0.0.3"), mxAdmin.getIPWhiteList());
    }

    @Test
    public void systemPropertiesAndRepoConfigDescribeTheServer() {
        // Properties are picked by name prefix: "java.ver" matches "java.version", and the value
        // must equal this JVM's, so the server side is expected to report the Java version the
        // test runs under.
        Map<String, String> found = new HttpAdminApi(login()).getSystemProperties(Arrays.asList("java.ver"));
        assertEquals(System.getProperty("java.version"), found.get("java.version"));
        for (String name : found.keySet()) {
            assertTrue(name.startsWith("java.ver"));
        }
        // A prefix that matches no property name yields an empty map rather than an error.
        assertTrue(new HttpMXAdminApi(mxLogin()).getSystemProperties(Arrays.asList("no.such.")).isEmpty());
        // The first repository config is named "memory", and its config object is not null when
        // read through the other client.
        assertEquals("memory", new HttpMXAdminApi(mxLogin()).getRepoConfig().get(0).getName());
        assertNotNull(new HttpAdminApi(login()).getRepoConfig().get(0).getConfig());
    }

    @Test
    public void viewsAreCreatedAndDropped() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        // Views, like types, are created inside an existing partition.
        admin.createPartition("views");
        assertEquals("byDate", admin.createView("views", "byDate", "", "", "{}", "date").getName());
        mxAdmin.createView("views", "byName", "", "", "{}", "name");
        assertTrue(mxAdmin.doesViewExist("views", "byDate"));
        // The last argument of createView is read back as the column spec, e.g. "date" for
        // "byDate".
        assertEquals("date", mxAdmin.getView("views", "byDate").getColumnSpec());
        // Two views exist, "byDate" and "byName", one created through each client.
        assertEquals(2, admin.getViewsForPartition("views").size());
        assertTrue(mxAdmin.dropView("views", "byDate"));
        assertFalse(admin.doesViewExist("views", "byDate"));
        // A dropped view reads back as null rather than as an error.
        assertNull(admin.getView("views", "byDate"));
    }

    @Test
    public void operationsAreSetOnAType() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        admin.createPartition("ops");
        admin.createType("ops", "order", "{}");
        // Operations are keyed by name within a type; the last argument comes back as the script
        // name, e.g. "pricer" for "price".
        assertTrue(admin.setOperationOnType("ops", "order", "price", "{}", "pricer"));
        assertTrue(mxAdmin.setOperationOnType("ops", "order", "ship", "{}", "shipper"));
        assertTrue(mxAdmin.doesOperationExist("ops", "order", "price"));
        assertEquals("pricer", admin.getOperationForType("ops", "order", "price").getScriptName());
        assertEquals(2, mxAdmin.getOperationsForType("ops", "order").size());
        assertTrue(mxAdmin.removeOperationFromType("ops", "order", "price"));
        assertFalse(admin.doesOperationExist("ops", "order", "price"));
        // Worked case: "price" and "ship" gave 2 operations, and removing "price" leaves 1.
        assertEquals(1, admin.getOperationsForType("ops", "order").size());
    }

    @Test
    public void remotesAreKeptAndFollowedByATypePerspective() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        // addRemote returns the stored remote, so its API key can be checked at once.
        assertEquals("key1", admin.addRemote("east", "the east server", "http://localhost:1", "key1").getApiKey());
        mxAdmin.addRemote("west", "the west server", "http://localhost:2", "key2");
        assertTrue(mxAdmin.updateRemoteApiKey("east", "key3"));
        assertTrue(admin.removeRemote("west"));
        // "west" was removed, so only "east" is left, and it carries the updated key "key3" rather
        // than "key1".
        assertEquals(1, mxAdmin.getRemotes().size());
        assertEquals("key3", admin.getRemotes().get(0).getApiKey());
        admin.createPartition("followers");
        admin.createType("followers", "order", "{}");
        // The remote is set per branch: "main" is linked to remote "east", partition "sales" and
        // type "trade".
        assertTrue(admin.setRemoteForType("followers", "order", "main", "east", "sales", "trade", "live"));
        RaptureType type = mxAdmin.getType("followers", "order");
        // The type keeps its remotes as a map from branch name to a map of settings, here holding
        // remoteTypeName "trade".
        assertEquals("trade", type.getRemotes().get("main").get("remoteTypeName"));
        assertTrue(mxAdmin.clearRemoteForType("followers", "order", "main"));
        // Clearing the only branch link leaves the type's remote map empty.
        assertTrue(admin.getType("followers", "order").getRemotes().isEmpty());
    }

    @Test
    public void templateInUseIsKeptUnlessOverwritten() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        // With the overwrite flag false, adding a template under a name already in use returns
        // false and keeps the first text; with the flag true, the new text replaces it.
        assertTrue(admin.addTemplate("greet", "hello ${name}", false));
        assertFalse(mxAdmin.addTemplate("greet", "hi ${name}", false));
        assertEquals("hello ${name}", mxAdmin.getTemplate("greet"));
        assertTrue(mxAdmin.addTemplate("greet", "hi ${name}", true));
        assertEquals("hi ${name}", admin.getTemplate("greet"));
    }
}
