package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;

/**
 * Process groups are created by name and then addressed by uri. Process instances belong to a
 * group and are also addressed by uri.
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
	 * @param configOrReference
	 * @return
	 */
	public RaptureProcessGroup createProcessGroup(CallingContext callingContext, String name, Boolean configOrReference);

	public Boolean deleteProcessGroup(CallingContext callingContext, String uri);

	public RaptureProcessGroup getProcessGroup(CallingContext callingContext, String uri);

	public RaptureProcessGroup addQueueToProcessGroup(CallingContext callingContext, String uri, String authority, String reference);

	public RaptureProcessGroup removeQueueFromProcessGroup(CallingContext callingContext, String uri, String authority, String reference);
	
	public List<RaptureProcessInstance> getProcessInstancesForGroup(CallingContext callingContext, String uri);

	public RaptureProcessInstance createProcessInstance(CallingContext callingContext, String uri, String name);

	/**
	 * threads is a plain int, and this interface sets no bound on it.
	 */
	public RaptureProcessInstance updateProcessInstance(CallingContext callingContext, String uri, int threads);
	
	public RaptureProcessInstance stopProcessInstance(CallingContext callingContext, String uri);
}
