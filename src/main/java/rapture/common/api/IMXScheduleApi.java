/*
 * Declares creation of scheduled jobs, each identified by a group and name and running a script in
 * a partition, with calendar, simple, cron and daily-interval variants. It also declares deletion
 * by group and name and a listing of job details.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureJobDetail;

public interface IMXScheduleApi {
	/**
	 * count is a primitive int while interval is a String; jobParams is passed as one String.
	 */
	Boolean createCalendarJob(RaptureCallingContext callingContext, String group, String name, String partition, String script, String interval, int count, String jobParams);
	/**
	 * every and maxCount are ints. jobParams comes last here, as in createCalendarJob.
	 */
	Boolean createSimpleJob(RaptureCallingContext callingContext, String group, String name, String partition, String script, String interval, int every, int maxCount, String jobParams);
	/**
	 * cronExpression takes the place of the interval and count arguments used by the other
	 * variants.
	 */
	Boolean createCronJob(RaptureCallingContext callingContext, String group, String name, String partition, String script, String cronExpression, String jobParams);
	/**
	 * Takes a repeatInterval with intervalType, plus separate startTimeOfDay and
	 * endTimeOfDay arguments.
	 */
	Boolean createDailyIntervalJob(RaptureCallingContext callingContext, String group, String name, String partition, String script, String daysOfWeek, String startTimeOfDay, String endTimeOfDay, int repeatCount,  int repeatInterval, String intervalType, String jobParams);
	Boolean deleteJob(RaptureCallingContext callingContext, String group, String name);
	List<RaptureJobDetail> getJobDetails(RaptureCallingContext callingContext);
}
