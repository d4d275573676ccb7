/*
 * Declares the calculation-engine calls available to scripts, built around named process groups
 * and the process instances created in them. Queues are attached to or detached from a group by
 * group name, partition and queue name, and instances are then created, updated and stopped by
 * instance id. Every group-changing call returns a RaptureProcessGroup, and every
 * instance-changing call returns a RaptureProcessInstance.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;

public interface IMXScriptCalcApi {

	 /**
	  * Takes the same three Strings as removeQueueFromProcessGroup and returns the same type.
	  */
	 public RaptureProcessGroup addQueueToProcessGroup(String processGroup, String partition, String queueName);

	 public RaptureProcessGroup createProcessGroup(String name, Boolean autoAssign);

	 public RaptureProcessInstance createProcessInstance(String instanceName, String processGroup);

	 public Boolean deleteProcessGroup(String name);

	 public RaptureProcessGroup getProcessGroup(String name);

	 public List<RaptureProcessGroup> getProcessGroups();

	 public List<RaptureProcessInstance> getProcessInstancesForGroup(String processGroupName);

	 public RaptureProcessGroup removeQueueFromProcessGroup(String processGroup, String partition, String queueName);

	 /**
	  * Takes no arguments, so nothing here chooses which groups or instances the engine starts
	  * with.
	  */
	 public Boolean startCalculationEngine();

	 public RaptureProcessInstance stopProcessInstance(String instanceId);

	 /**
	  * tasksHandled is a primitive int and can never be null, unlike the boxed parameters elsewhere.
	  */
	 public RaptureProcessInstance updateProcessInstance(String instanceId, int tasksHandled);

}
