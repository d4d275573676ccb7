/*
 * Exercises entitlement groups with their users and entitlements with their groups against the
 * server set up by StubServerTest. Each test alternates between HttpEntitlementApi on a login()
 * session and HttpMXEntitlementApi on an mxLogin() session, so each change is read back through
 * the other client. Every add and remove call returns the updated group or entitlement, which lets
 * the tests check the member list right after each step; the last three tests check that calls
 * naming an unknown entitlement or group throw.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

import rapture.common.exception.RaptException;
import rapture.common.model.RaptureEntitlement;
import rapture.common.model.RaptureEntitlementGroup;

public class EntitlementApiTest extends StubServerTest {

    @Test
    public void groupsHoldUsers() {
        HttpEntitlementApi entitlement = new HttpEntitlementApi(login());
        HttpMXEntitlementApi mxEntitlement = new HttpMXEntitlementApi(mxLogin());
        // A new group starts with an empty user list.
        assertEquals(Collections.emptyList(), entitlement.addEntitlementGroup("traders").getUsers());
        mxEntitlement.addEntitlementGroup("clerks");
        entitlement.addUserToEntitlementGroup("traders", "alice");
        // Users are kept in the order they were added: "alice" first, then "bob".
        assertEquals(Arrays.asList("alice", "bob"), mxEntitlement.addUserToEntitlementGroup("traders", "bob").getUsers());
        assertEquals(Arrays.asList("bob"), entitlement.removeUserFromEntitlementGroup("traders", "alice").getUsers());
        // Removing the last user leaves an empty list rather than removing the group.
        assertEquals(Arrays.asList(), mxEntitlement.removeUserFromEntitlementGroup("traders", "bob").getUsers());
        assertTrue(names(entitlement.getEntitlementGroups(), RaptureEntitlementGroup::getName).containsAll(Arrays.asList("traders", "clerks")));
        assertTrue(mxEntitlement.deleteEntitlementGroup("clerks"));
        assertFalse(names(mxEntitlement.getEntitlementGroups(), RaptureEntitlementGroup::getName).contains("clerks"));
        // Deleting a group that is already gone returns false rather than throwing.
        assertFalse(entitlement.deleteEntitlementGroup("clerks"));
    }

    @Test
    public void entitlementsAreGivenToGroups() {
        HttpEntitlementApi entitlement = new HttpEntitlementApi(login());
        HttpMXEntitlementApi mxEntitlement = new HttpMXEntitlementApi(mxLogin());
        // addEntitlement creates the entitlement with the one group given.
        assertEquals(Arrays.asList("traders"), entitlement.addEntitlement("/trade/book", "traders").getGroups());
        mxEntitlement.addEntitlement("/trade/view", "clerks");
        // Worked case: "/trade/book" starts with ["traders"]; adding "risk" gives ["traders",
        // "risk"], and removing "traders" leaves ["risk"].
        assertEquals(Arrays.asList("traders", "risk"), mxEntitlement.addGroupToEntitlement("/trade/book", "risk").getGroups());
        assertEquals(Arrays.asList("risk"), entitlement.removeGroupFromEntitlement("/trade/book", "traders").getGroups());
        // The same steps on "/trade/view": ["clerks"] plus "risk" gives ["clerks", "risk"], and
        // removing "clerks" leaves ["risk"].
        assertEquals(Arrays.asList("clerks", "risk"), entitlement.addGroupToEntitlement("/trade/view", "risk").getGroups());
        assertEquals(Arrays.asList("risk"), mxEntitlement.removeGroupFromEntitlement("/trade/view", "clerks").getGroups());
        assertTrue(names(mxEntitlement.getEntitlements(), RaptureEntitlement::getName).containsAll(Arrays.asList("/trade/book", "/trade/view")));
        assertTrue(entitlement.deleteEntitlement("/trade/view"));
        assertFalse(names(entitlement.getEntitlements(), RaptureEntitlement::getName).contains("/trade/view"));
        // Deleting an entitlement a second time returns false rather than throwing.
        assertFalse(mxEntitlement.deleteEntitlement("/trade/view"));
    }

    @Test(expected = RaptException.class)
    public void groupForUnknownEntitlementIsRefused() {
        // "/nothing" was never created, so adding a group to it must throw instead of creating it.
        new HttpEntitlementApi(login()).addGroupToEntitlement("/nothing", "traders");
    }

    @Test(expected = RaptException.class)
    public void groupFromUnknownEntitlementIsRefused() {
        // Removing a group from an entitlement that was never created must throw.
        new HttpMXEntitlementApi(mxLogin()).removeGroupFromEntitlement("/nothing", "traders");
    }

    @Test(expected = RaptException.class)
    public void userForUnknownGroupIsRefused() {
        // Adding a user to a group that was never created must throw.
        new HttpMXEntitlementApi(mxLogin()).addUserToEntitlementGroup("nogroup", "alice");
    }

    /**
     * Maps each item to a name with the given function, keeping list order; it serves both groups
     * and entitlements.
     */
    private static <T> List<String> names(List<T> items, Function<T, String> name) {
        return items.stream().map(name).collect(Collectors.toList());
    }
}
