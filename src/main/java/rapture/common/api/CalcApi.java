package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;

/**
 * Process groups are created by name and then addressed by name. Process instances belong to a
 * group and are addressed by instanceId.
 */
public interface CalcApi {

	public Boolean startCalculationEngine(CallingContext callingContext);

	/**
	 * Return a list of all the process groups that currently exist
	 */
	public List<RaptureProcessGroup> getProcessGroups(CallingContext callingContext);

	/**
	 * Create a process group. A process group represents a unit of calculations.
	 * 
	 * @param callingContext
	 * @param name
	 * @param autoAssign
	 * @return
	 */
	public RaptureProcessGroup createProcessGroup(CallingContext callingContext, String name, Boolean autoAssign);

	public Boolean deleteProcessGroup(CallingContext callingContext, String name);

	public RaptureProcessGroup getProcessGroup(CallingContext callingContext, String name);

	public RaptureProcessGroup addQueueToProcessGroup(CallingContext callingContext, String processGroup, String partition, String queueName);

	public RaptureProcessGroup removeQueueFromProcessGroup(CallingContext callingContext, String processGroup, String partition, String queueName);
	
	public List<RaptureProcessInstance> getProcessInstancesForGroup(CallingContext callingContext, String processGroupName);

	public RaptureProcessInstance createProcessInstance(CallingContext callingContext, String instanceName, String processGroup);

	/**
	 * tasksHandled is a plain int, and this interface sets no bound on it.
	 */
	public RaptureProcessInstance updateProcessInstance(CallingContext callingContext, String instanceId, int tasksHandled);
	
	public RaptureProcessInstance stopProcessInstance(CallingContext callingContext, String instanceId);
}
