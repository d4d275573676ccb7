package rapture.common.api;

import java.util.List;
import java.util.Map;

import rapture.common.WorkflowConfig;
import rapture.common.WorkflowStatus;

/**
 * Each method here matches an IMXWorkflowApi method without the leading RaptureCallingContext, so
 * signature changes belong in both interfaces.
 */
public interface IMXScriptWorkflowApi {

	 public WorkflowStatus bumpWorkflow(String in1, String in2);

	 public Boolean cancelWorkflow(String in1, String in2);

	 public Boolean createWorkflow(String in1, WorkflowConfig in2);

	 public Boolean deleteWorkflow(String in1);

	 public List<String> getRunningWorkflow(String in1);

	 public WorkflowConfig getWorkflow(String in1);

	 public List<String> getWorkflowRuns(String in1);

	 public List<String> getWorkflows();

	 public WorkflowStatus getWorkflowStatus(String in1, String in2);

	 /**
	  * in2 is a Map of String to String, and the type allows it to be empty or null.
	  */
	 public String prepareWorkflow(String in1, Map<String,String> in2);

	 public Boolean removeWorkflowStatus(String in1, String in2);

	 public Boolean runWorkflow(String in1, String in2);

	 public Boolean updateWorkflow(String in1, WorkflowConfig in2);

}
