/*
 * Exercises the calculation calls for process groups, the queues they serve, process instances and
 * the calculation engine against the server set up by StubServerTest. Each test alternates between
 * HttpCalcApi on a login() session and HttpMXCalcApi on an mxLogin() session, so state written
 * through one client is read back through the other. The last test checks that calls naming
 * unknown groups, partitions or instances, or reusing a group name, are refused.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;

public class CalcApiTest extends StubServerTest {

    @Test
    public void processGroupsServeQueuesOfAPartition() {
        HttpCalcApi calc = new HttpCalcApi(login());
        HttpMXCalcApi mxCalc = new HttpMXCalcApi(mxLogin());
        // The partition must exist because queues are added per partition; adding a queue in
        // "nopartition" is refused below.
        new HttpAdminApi(login()).createPartition("calcs");
        assertTrue(calc.createProcessGroup("pricing", true).getAutoAssign());
        mxCalc.createProcessGroup("risk", false);
        // A queue is stored as partition and queue name joined by a slash, e.g. partition "calcs"
        // and queue "q1" give "calcs/q1".
        assertEquals(Arrays.asList("calcs/q1"), mxCalc.addQueueToProcessGroup("pricing", "calcs", "q1").getQueues());
        calc.addQueueToProcessGroup("pricing", "calcs", "q2");
        // Worked case: after q1 and q2 are added, removing q1 leaves ["calcs/q2"], and the
        // returned group already shows the change.
        assertEquals(Arrays.asList("calcs/q2"), calc.removeQueueFromProcessGroup("pricing", "calcs", "q1").getQueues());
        RaptureProcessGroup group = mxCalc.getProcessGroup("pricing");
        assertEquals(Arrays.asList("calcs/q2"), group.getQueues());
        // containsAll allows other groups on the server besides the two created here.
        assertTrue(names(calc.getProcessGroups()).containsAll(Arrays.asList("pricing", "risk")));
        assertTrue(mxCalc.deleteProcessGroup("risk"));
        assertNull(calc.getProcessGroup("risk"));
        assertFalse(names(mxCalc.getProcessGroups()).contains("risk"));
    }

    @Test
    public void processInstancesAreCreatedUpdatedAndStopped() {
        HttpCalcApi calc = new HttpCalcApi(login());
        HttpMXCalcApi mxCalc = new HttpMXCalcApi(mxLogin());
        calc.createProcessGroup("workers", true);
        RaptureProcessInstance first = calc.createProcessInstance("w1", "workers");
        RaptureProcessInstance second = mxCalc.createProcessInstance("w2", "workers");
        // Each instance gets its own id, even when both are created in the same group.
        assertFalse(first.getInstanceId().equals(second.getInstanceId()));
        assertEquals(2, mxCalc.getProcessInstancesForGroup("workers").size());
        // updateProcessInstance sets the handled task count to the number given, 5 here and 7
        // below, and returns the updated instance.
        assertEquals(5, mxCalc.updateProcessInstance(first.getInstanceId(), 5).getTasksHandled());
        assertEquals(7, calc.updateProcessInstance(second.getInstanceId(), 7).getTasksHandled());
        assertTrue(calc.stopProcessInstance(first.getInstanceId()).getStopped());
        assertTrue(mxCalc.stopProcessInstance(second.getInstanceId()).getStopped());
        // Every instance of the group must be stopped, including the one stopped through the other
        // client.
        for (RaptureProcessInstance instance : calc.getProcessInstancesForGroup("workers")) {
            assertTrue(instance.getStopped());
        }
        // The first start in this test returns true; the second, through the other client, returns
        // false because the engine was already started.
        assertTrue(calc.startCalculationEngine());
        assertFalse(mxCalc.startCalculationEngine());
    }

    @Test
    public void unknownGroupsAndInstancesAreRefused() {
        HttpCalcApi calc = new HttpCalcApi(login());
        HttpMXCalcApi mxCalc = new HttpMXCalcApi(mxLogin());
        calc.createProcessGroup("solo", false);
        // Each call below names something that was never created, except the last, which reuses
        // the name "solo".
        assertRefused(() -> calc.createProcessInstance("w", "nogroup"));
        assertRefused(() -> mxCalc.addQueueToProcessGroup("nogroup", "calcs", "q"));
        assertRefused(() -> mxCalc.addQueueToProcessGroup("solo", "nopartition", "q"));
        assertRefused(() -> calc.updateProcessInstance("noid", 1));
        assertRefused(() -> mxCalc.stopProcessInstance("noid"));
        assertRefused(() -> mxCalc.createProcessGroup("solo", true));
    }

    /**
     * Maps process groups to their names, keeping list order, so membership can be checked by
     * name.
     */
    private static List<String> names(List<RaptureProcessGroup> groups) {
        return groups.stream().map(RaptureProcessGroup::getName).collect(Collectors.toList());
    }
}
