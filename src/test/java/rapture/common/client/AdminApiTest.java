package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rapture.common.exception.RaptException;

public class AdminApiTest extends StubServerTest {

    @Test
    public void partitionsAreCreatedListedAndDropped() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        assertEquals("sales", admin.createPartition("sales").getName());
        assertEquals("sales", mxAdmin.getPartition("sales").getName());
        assertNull(mxAdmin.getPartition("none"));
        assertTrue(admin.doesPartitionExist("sales"));
        assertEquals(1, mxAdmin.getPartitions().size());
        mxAdmin.createType("sales", "order", "{}");
        assertTrue(mxAdmin.dropPartition("sales", true));
        assertFalse(admin.doesPartitionExist("sales"));
        admin.createPartition("sales");
        assertFalse(admin.doesTypeExist("sales", "order"));
    }

    @Test(expected = RaptException.class)
    public void partitionNameInUseIsRefused() {
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        mxAdmin.createPartition("twice");
        mxAdmin.createPartition("twice");
    }

    @Test
    public void typesLiveInAnExistingPartition() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        admin.createPartition("types");
        assertEquals("order", admin.createType("types", "order", "{}").getName());
        mxAdmin.createType("types", "trade", "{}");
        assertTrue(mxAdmin.doesTypeExist("types", "order"));
        assertEquals("{}", admin.getType("types", "order").getConfiguration());
        assertEquals(2, mxAdmin.getTypesForPartition("types").size());
        assertEquals("q1", mxAdmin.setTriggerQueueForType("types", "order", "q1").getTriggerQueue());
        assertTrue(admin.dropType("types", "order"));
        assertNull(mxAdmin.getType("types", "order"));
    }

    @Test(expected = RaptException.class)
    public void typeInUnknownPartitionIsRefused() {
        new HttpAdminApi(login()).createType("nowhere", "order", "{}");
    }
}
