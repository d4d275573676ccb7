/*
 * Declares the scheduling calls available to scripts. Four create calls each take group, name,
 * partition, script and jobParams plus their own timing arguments, and deleteJob finds a job again
 * by group and name.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureJobDetail;

public interface IMXScriptScheduleApi {

	 public Boolean createCalendarJob(String group, String name, String partition,String script, String interval, int count,String jobParams);

	 public Boolean createCronJob(String group, String name, String partition,String script, String cronExpression, String jobParams);

	 /**
	  * Timing is split across days-of-week, start and end time-of-day Strings, and then
	  * repeatCount and repeatInterval as primitive ints, interpreted by intervalType.
	  */
	 public Boolean createDailyIntervalJob(String group, String name, String partition,String script, String daysOfWeek, String startTimeOfDay,String endTimeOfDay, int repeatCount, int repeatInterval,String intervalType, String jobParams);

	 /**
	  * Unlike createCalendarJob's single count, this takes two primitive ints, every and maxCount.
	  */
	 public Boolean createSimpleJob(String group, String name, String partition,String script, String interval, int every,int maxCount, String jobParams);

	 public Boolean deleteJob(String group, String name);

	 public List<RaptureJobDetail> getJobDetails();

}
