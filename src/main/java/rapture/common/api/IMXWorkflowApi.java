/*
 * Declares the same thirteen workflow calls as IMXScriptWorkflowApi, in the same order and with
 * the same return types, each taking a RaptureCallingContext as an extra first argument.
 * Definitions are handled by name with a WorkflowConfig, and runs by a workflowId and statusId
 * pair. A change to one signature has to be made in both interfaces to keep them parallel.
 */
package rapture.common.api;

import java.util.List;
import java.util.Map;

import rapture.common.RaptureCallingContext;
import rapture.common.WorkflowConfig;
import rapture.common.WorkflowStatus;

public interface IMXWorkflowApi {

	 /**
	  * Returns a WorkflowStatus, like getWorkflowStatus, while the other workflowId and statusId
	  * calls here return Boolean.
	  */
	 public WorkflowStatus bumpWorkflow(RaptureCallingContext raptureCallingContext, String workflowId,String statusId);

	 public Boolean cancelWorkflow(RaptureCallingContext raptureCallingContext, String workflowId, String statusId);

	 public Boolean createWorkflow(RaptureCallingContext raptureCallingContext, String name, WorkflowConfig config);

	 public Boolean deleteWorkflow(RaptureCallingContext raptureCallingContext, String name);

	 /**
	  * Takes a workflow name, not an id, and returns a List of Strings, as getWorkflowRuns does.
	  */
	 public List<String> getRunningWorkflow(RaptureCallingContext raptureCallingContext, String name);

	 public WorkflowConfig getWorkflow(RaptureCallingContext raptureCallingContext, String name);

	 public List<String> getWorkflowRuns(RaptureCallingContext raptureCallingContext, String name);

	 /**
	  * Takes only the calling context and returns a List of Strings.
	  */
	 public List<String> getWorkflows(RaptureCallingContext raptureCallingContext);

	 public WorkflowStatus getWorkflowStatus(RaptureCallingContext raptureCallingContext, String workflowId, String statusId);

	 /**
	  * params is a Map of String to String, and the type permits it to be empty or null.
	  */
	 public String prepareWorkflow(RaptureCallingContext raptureCallingContext, String name, Map<String,String> params);

	 public Boolean removeWorkflowStatus(RaptureCallingContext raptureCallingContext, String workflowId, String statusId);

	 public Boolean runWorkflow(RaptureCallingContext raptureCallingContext, String workflowId, String statusId);

	 /**
	  * Takes the same name and WorkflowConfig as createWorkflow, and also returns a Boolean.
	  */
	 public Boolean updateWorkflow(RaptureCallingContext raptureCallingContext, String name, WorkflowConfig config);

}
