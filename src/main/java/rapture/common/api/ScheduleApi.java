package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureJobDetail;

public interface ScheduleApi {

    /**
     * every and maxCount are primitive ints, so they cannot be null and must fit in 32 bits.
     */
    Boolean createSimpleJob(CallingContext context, String group, String name, String partition, String script, String interval, int every, int maxCount, String jobParams);

    Boolean createCronJob(CallingContext context, String group, String name, String partition, String script, String cronExpression, String jobParams);

    Boolean createCalendarJob(CallingContext context, String group, String name, String partition, String script, String interval, int count, String jobParams);

    /**
     * All times and daysOfWeek are passed as Strings, so their format is not checked at compile
     * time.
     */
    Boolean createDailyIntervalJob(CallingContext ctx, String group, String name, String partition, String script, String daysOfWeek, String startTimeOfDay, String endTimeOfDay, int repeatCount, int repeatInterval,
            String intervalType, String jobParams);

    Boolean deleteJob(CallingContext context, String group, String name);

    List<RaptureJobDetail> getJobDetails(CallingContext context);
}
