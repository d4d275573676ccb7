package rapture.common.api;

import java.util.List;

import rapture.common.RaptureJobDetail;

public interface IMXScriptScheduleApi {

	 public Boolean createCalendarJob(String in1, String in2, String in3,String in4, String in5, int in6,String in7);

	 public Boolean createCronJob(String in1, String in2, String in3,String in4, String in5, String in6);

	 /**
	  * Eleven positional parameters, with primitive ints at positions eight and nine, so any two
	  * adjacent Strings or ints can be swapped without a compile error.
	  */
	 public Boolean createDailyIntervalJob(String in1, String in2, String in3,String in4, String in5, String in6,String in7, int in8, int in9,String in10, String in11);

	 public Boolean createSimpleJob(String in1, String in2, String in3,String in4, String in5, int in6,int in7, String in8);

	 public Boolean deleteJob(String in1, String in2);

	 public List<RaptureJobDetail> getJobDetails();

}
