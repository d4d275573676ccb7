package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureJobDetail;

public interface ScheduleApi {

    /**
     * interval and count are primitive ints, so they cannot be null and must fit in 32 bits.
     */
    Boolean createSimpleJob(CallingContext context, String script, String name, String parms, String desc, String startTime, int interval, int count, String runAsUser);

    Boolean createCronJob(CallingContext context, String script, String name, String parms, String desc, String cronEntry, String runAsUser);

    Boolean createCalendarJob(CallingContext context, String script, String name, String parms, String desc, String startTime, int interval, String runAsUser);

    /**
     * All times and the time zone are passed as Strings, so their format is not checked at compile
     * time.
     */
    Boolean createDailyIntervalJob(CallingContext ctx, String script, String name, String parms, String desc, String time, String isoTime, String timeZone, int days, int interval,
            String endTime, String runAsUser);

    /**
     * Jobs are removed by jobName and jobGroup, though none of the create calls take a group.
     */
    Boolean deleteJob(CallingContext context, String jobName, String jobGroup);

    List<RaptureJobDetail> getJobDetails(CallingContext context);
}
