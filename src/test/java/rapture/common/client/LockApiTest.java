/*
 * Tests lock providers, stored per partition with a config and a path position, and the locks
 * taken through them by name. Two clients with separate sessions contend for the same name. A held
 * lock blocks the other session for its wait, and it is freed by release or when its hold runs
 * out.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rapture.common.exception.RaptException;

public class LockApiTest extends StubServerTest {

    @Test
    public void lockProvidersAreCreatedListedAndDeleted() {
        new HttpMXAdminApi(mxLogin()).createPartition("lp");
        HttpMXLockApi lock = new HttpMXLockApi(mxLogin());
        assertEquals("3", lock.createLockProvider("lp", "mem", "{}", "3").getPathPosition());
        assertEquals("{}", lock.getLockProvider("lp", "mem").getConfig());
        assertTrue(lock.doesLockProviderExist("lp", "mem"));
        assertEquals(1, lock.getLockProvidersForPartition("lp").size());
        assertTrue(lock.deleteLockProvider("lp", "mem"));
        assertFalse(lock.doesLockProviderExist("lp", "mem"));
        assertNull(lock.getLockProvider("lp", "mem"));
    }

    @Test
    public void lockIsHeldUntilReleasedOrItsTimeRunsOut() {
        new HttpMXAdminApi(mxLogin()).createPartition("lk");
        HttpMXLockApi lock = new HttpMXLockApi(mxLogin());
        HttpMXLockApi other = new HttpMXLockApi(mxLogin());
        lock.createLockProvider("lk", "mem", "{}", "0");
        assertTrue(lock.acquireLock("lk", "mem", "a", 0, 60));
        long start = System.currentTimeMillis();
        // The other session waits 1 for the held name and is refused. The check below allows 900
        // ms rather than a full second, as a margin for timer rounding.
        assertFalse(other.acquireLock("lk", "mem", "a", 1, 60));
        assertTrue(System.currentTimeMillis() - start >= 900);
        // A different name is not blocked by the held one.
        assertTrue(other.acquireLock("lk", "mem", "b", 0, 60));
        assertTrue(lock.releaseLock("lk", "mem", "a"));
        assertTrue(other.acquireLock("lk", "mem", "a", 0, 1));
        // other took a with a last argument of 1, so lock's wait of 1 can succeed only once that
        // hold runs out.
        assertTrue(lock.acquireLock("lk", "mem", "a", 1, 60));
    }

    @Test(expected = RaptException.class)
    public void lockOfUnknownProviderIsRefused() {
        new HttpMXLockApi(mxLogin()).acquireLock("lk", "none", "a", 0, 60);
    }
}
