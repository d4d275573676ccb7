/*
 * Tests the four kinds of scheduled job: simple, cron, calendar and daily interval. Each is named
 * within a group and runs a script of a partition, and the job list reports them.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import rapture.common.RaptureJobDetail;
import rapture.common.exception.RaptException;

public class ScheduleApiTest extends StubServerTest {

    @Test
    public void jobsOfEachKindAreRecordedListedAndDeleted() {
        new HttpMXAdminApi(mxLogin()).createPartition("sc");
        HttpMXScheduleApi schedule = new HttpMXScheduleApi(mxLogin());
        assertTrue(schedule.createSimpleJob("g", "simple", "sc", "tidy", "MINUTES", 5, 10, "{\"a\":1}"));
        assertTrue(schedule.createCronJob("g", "cron", "sc", "tidy", "0 0 * * * ?", "{}"));
        assertTrue(schedule.createCalendarJob("g", "calendar", "sc", "tidy", "WEEKS", 2, "{}"));
        assertTrue(schedule.createDailyIntervalJob("g", "daily", "sc", "tidy", "MON,FRI", "09:00", "17:00", 3, 15, "MINUTES", "{}"));
        // A name already used in the group answers false, and the list below still shows the first
        // job's script, tidy.
        assertFalse(schedule.createCronJob("g", "cron", "sc", "other", "0 0 0 * * ?", "{}"));
        List<RaptureJobDetail> jobs = schedule.getJobDetails();
        assertEquals(4, jobs.size());
        // The indexes expect the jobs ordered by name: calendar, cron, daily, simple.
        assertEquals("MON,FRI", jobs.get(2).getDaysOfWeek());
        assertEquals("0 0 * * * ?", jobs.get(1).getCronExpression());
        assertEquals("tidy", jobs.get(1).getScript());
        assertEquals(5, jobs.get(3).getEvery());
        assertEquals("{\"a\":1}", jobs.get(3).getJobParams());
        assertTrue(schedule.deleteJob("g", "cron"));
        // Deleting an absent job answers false.
        assertFalse(schedule.deleteJob("g", "cron"));
        assertEquals(3, schedule.getJobDetails().size());
    }

    @Test(expected = RaptException.class)
    public void jobInUnknownPartitionIsRefused() {
        // Partition "nowhere" is never created.
        new HttpMXScheduleApi(mxLogin()).createCronJob("g", "lost", "nowhere", "tidy", "0 0 * * * ?", "{}");
    }
}
