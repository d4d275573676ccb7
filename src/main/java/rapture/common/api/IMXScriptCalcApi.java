package rapture.common.api;

import java.util.List;

import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;

/**
 * addQueueToProcessGroup and removeQueueFromProcessGroup share one three-String signature and both
 * return the group, so keep their argument order identical.
 */
public interface IMXScriptCalcApi {

	 public RaptureProcessGroup addQueueToProcessGroup(String in1, String in2, String in3);

	 public RaptureProcessGroup createProcessGroup(String in1, Boolean in2);

	 public RaptureProcessInstance createProcessInstance(String in1, String in2);

	 public Boolean deleteProcessGroup(String in1);

	 public RaptureProcessGroup getProcessGroup(String in1);

	 public List<RaptureProcessGroup> getProcessGroups();

	 public List<RaptureProcessInstance> getProcessInstancesForGroup(String in1);

	 public RaptureProcessGroup removeQueueFromProcessGroup(String in1, String in2, String in3);

	 public Boolean startCalculationEngine();

	 public RaptureProcessInstance stopProcessInstance(String in1);

	 /**
	  * in2 is a primitive int and can never be null, unlike the boxed parameters elsewhere.
	  */
	 public RaptureProcessInstance updateProcessInstance(String in1, int in2);

}
