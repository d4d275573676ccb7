package rapture.common.api;

import java.util.List;
import java.util.Map;

import rapture.common.RaptureCallingContext;
import rapture.common.WorkflowConfig;
import rapture.common.WorkflowStatus;

/**
 * Every method takes a RaptureCallingContext first, then the same parameters as the matching
 * IMXScriptWorkflowApi method. Keep the two interfaces in step when any signature changes.
 */
public interface IMXWorkflowApi {

	 public WorkflowStatus bumpWorkflow(RaptureCallingContext raptureCallingContext, String in1,String in2);

	 public Boolean cancelWorkflow(RaptureCallingContext raptureCallingContext, String in1, String in2);

	 public Boolean createWorkflow(RaptureCallingContext raptureCallingContext, String in1, WorkflowConfig in2);

	 public Boolean deleteWorkflow(RaptureCallingContext raptureCallingContext, String in1);

	 public List<String> getRunningWorkflow(RaptureCallingContext raptureCallingContext, String in1);

	 public WorkflowConfig getWorkflow(RaptureCallingContext raptureCallingContext, String in1);

	 public List<String> getWorkflowRuns(RaptureCallingContext raptureCallingContext, String in1);

	 public List<String> getWorkflows(RaptureCallingContext raptureCallingContext);

	 public WorkflowStatus getWorkflowStatus(RaptureCallingContext raptureCallingContext, String in1, String in2);

	 /**
	  * in2 is a Map of String to String, and the type permits it to be empty or null.
	  */
	 public String prepareWorkflow(RaptureCallingContext raptureCallingContext, String in1, Map<String,String> in2);

	 public Boolean removeWorkflowStatus(RaptureCallingContext raptureCallingContext, String in1, String in2);

	 public Boolean runWorkflow(RaptureCallingContext raptureCallingContext, String in1, String in2);

	 public Boolean updateWorkflow(RaptureCallingContext raptureCallingContext, String in1, WorkflowConfig in2);

}
