package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureJobDetail;

public interface IMXScheduleApi {
	Boolean createCalendarJob(RaptureCallingContext callingContext, String jobName, String calendarName, String startTime, String endTime, String scriptUri, int interval, String timeUnits);
	/**
	 * runImmediate and triggerImmediate are ints rather than Booleans. endTime comes last here but
	 * before scriptUri in createCalendarJob.
	 */
	Boolean createSimpleJob(RaptureCallingContext callingContext, String jobName, String jobDescription, String startTime, String params, String scriptUri, int runImmediate, int triggerImmediate, String endTime);
	Boolean createCronJob(RaptureCallingContext callingContext, String jobName, String startTime, String cron, String scriptUri, String params, String endTime);
	/**
	 * Takes both an interval with timeUnits and a cron string, plus separate jobDescription and
	 * description arguments.
	 */
	Boolean createDailyIntervalJob(RaptureCallingContext callingContext, String jobName, String jobDescription, String startTime, String params, String scriptUri, String description, String endTime, int runImmediate,  int interval, String timeUnits, String cron);
	Boolean deleteJob(RaptureCallingContext callingContext, String jobId, String jobGroup);
	List<RaptureJobDetail> getJobDetails(RaptureCallingContext callingContext);
}
