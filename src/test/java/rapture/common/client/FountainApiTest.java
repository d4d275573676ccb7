/*
 * Tests fountains, per-partition counters that start at zero, return their new count as text on
 * each increment and can be reset to a chosen value. It also tests how a type names the fountain
 * it uses. A fountain needs an existing partition, and both counters and type settings are read
 * back through other calls to confirm the server kept them.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rapture.common.exception.RaptException;

public class FountainApiTest extends StubServerTest {

    @Test
    public void fountainsCountUpAndAreReset() {
        HttpFountainApi fountain = new HttpFountainApi(login());
        new HttpMXAdminApi(mxLogin()).createPartition("ids");
        assertEquals(Long.valueOf(0), fountain.createFountain("ids", "orderId", "{}").getCount());
        assertTrue(fountain.doesFountainExist("ids", "orderId"));
        assertEquals("5", fountain.incrementFountain("ids", "orderId", 5L));
        assertEquals("6", fountain.incrementFountain("ids", "orderId", 1L));
        // Reset sets the count itself, so the next increment of 1 gives 101, not 107.
        assertTrue(fountain.resetFountain("ids", "orderId", 100L));
        assertEquals("101", fountain.incrementFountain("ids", "orderId", 1L));
        assertTrue(fountain.getFountains().stream().anyMatch(f -> f.getName().equals("orderId") && f.getCount() == 101L));
        assertTrue(fountain.deleteFountain("ids", "orderId"));
        assertFalse(fountain.doesFountainExist("ids", "orderId"));
    }

    @Test
    public void typeNamesItsFountain() {
        HttpFountainApi fountain = new HttpFountainApi(login());
        HttpAdminApi admin = new HttpAdminApi(login());
        admin.createPartition("numbered");
        admin.createType("numbered", "invoice", "{}");
        fountain.createFountain("numbered", "invoiceId", "{}");
        assertEquals("invoiceId", fountain.addFountainToType("numbered", "invoiceId", "invoice").getFountainName());
        // The type read back through HttpAdminApi shows the fountain name stored by
        // addFountainToType.
        assertEquals("invoiceId", admin.getType("numbered", "invoice").getFountainName());
    }

    @Test(expected = RaptException.class)
    public void unknownFountainIsRefused() {
        // No test in this class creates a fountain named "none".
        new HttpFountainApi(login()).incrementFountain("numbered", "none", 1L);
    }

    @Test(expected = RaptException.class)
    public void fountainInUnknownPartitionIsRefused() {
        new HttpFountainApi(login()).createFountain("nowhere", "id", "{}");
    }
}
