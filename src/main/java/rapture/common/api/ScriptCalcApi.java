package rapture.common.api;

import java.util.List;

import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;

public interface ScriptCalcApi {

    Boolean startCalculationEngine();

    List<RaptureProcessGroup> getProcessGroups();

    /**
     * autoAssign is a boxed Boolean, so null compiles.
     */
    RaptureProcessGroup createProcessGroup(String name, Boolean autoAssign);

    Boolean deleteProcessGroup(String groupName);

    RaptureProcessGroup getProcessGroup(String groupName);

    /**
     * Adding and removing a queue both return a RaptureProcessGroup rather than a Boolean.
     */
    RaptureProcessGroup addQueueToProcessGroup(String processGroup, String partition, String queueName);

    RaptureProcessGroup removeQueueFromProcessGroup(String processGroup, String partition, String queueName);

    List<RaptureProcessInstance> getProcessInstancesForGroup(String groupName);

    /**
     * An instance is created against a processGroup. updateProcessInstance and stopProcessInstance
     * then key on instanceId alone.
     */
    RaptureProcessInstance createProcessInstance(String instanceName, String processGroup);

    /**
     * tasksHandled is a primitive int.
     */
    RaptureProcessInstance updateProcessInstance(String instanceId, int tasksHandled);

    RaptureProcessInstance stopProcessInstance(String instanceId);

}
