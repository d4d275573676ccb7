/*
 * Declares the workflow calls available to scripts. Workflow definitions are created, updated,
 * fetched and deleted by name with a WorkflowConfig, while individual runs are bumped, cancelled,
 * run, queried and removed by a workflowId and statusId pair.
 */
package rapture.common.api;

import java.util.List;
import java.util.Map;

import rapture.common.WorkflowConfig;
import rapture.common.WorkflowStatus;

public interface IMXScriptWorkflowApi {

	 /**
	  * Unlike the other workflowId and statusId calls, which mostly return Boolean, this one and
	  * getWorkflowStatus return a WorkflowStatus.
	  */
	 public WorkflowStatus bumpWorkflow(String workflowId, String statusId);

	 public Boolean cancelWorkflow(String workflowId, String statusId);

	 public Boolean createWorkflow(String name, WorkflowConfig config);

	 public Boolean deleteWorkflow(String name);

	 /**
	  * Takes a workflow name rather than an id, and returns a List of Strings, like
	  * getWorkflowRuns.
	  */
	 public List<String> getRunningWorkflow(String name);

	 public WorkflowConfig getWorkflow(String name);

	 public List<String> getWorkflowRuns(String name);

	 public List<String> getWorkflows();

	 public WorkflowStatus getWorkflowStatus(String workflowId, String statusId);

	 /**
	  * params is a Map of String to String, and the type allows it to be empty or null.
	  */
	 public String prepareWorkflow(String name, Map<String,String> params);

	 public Boolean removeWorkflowStatus(String workflowId, String statusId);

	 public Boolean runWorkflow(String workflowId, String statusId);

	 public Boolean updateWorkflow(String name, WorkflowConfig config);

}
