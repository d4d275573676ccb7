package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;

public interface IMXCalcApi {
    /**
     * autoAssign is a boxed Boolean and may reach the implementation as null.
     */
    RaptureProcessGroup createProcessGroup(RaptureCallingContext callingContext, String name, Boolean autoAssign);
    /**
     * Adding and removing a queue take the same three Strings in the same order.
     */
    RaptureProcessGroup addQueueToProcessGroup(RaptureCallingContext callingContext, String processGroup, String partition,
            String queueName);
    RaptureProcessGroup removeQueueFromProcessGroup(RaptureCallingContext callingContext, String processGroup,
            String partition, String queueName);
    RaptureProcessGroup getProcessGroup(RaptureCallingContext callingContext, String name);
    RaptureProcessInstance createProcessInstance(RaptureCallingContext callingContext, String instanceName,
            String processGroup);
    RaptureProcessInstance stopProcessInstance(RaptureCallingContext callingContext, String instanceId);
    /**
     * tasksHandled is a primitive int, so a value is always supplied. It is the only numeric
     * argument in this interface.
     */
    RaptureProcessInstance updateProcessInstance(RaptureCallingContext callingContext, String instanceId, int tasksHandled);
    List<RaptureProcessGroup> getProcessGroups(RaptureCallingContext callingContext);
    Boolean deleteProcessGroup(RaptureCallingContext callingContext, String name);
    List<RaptureProcessInstance> getProcessInstancesForGroup(RaptureCallingContext callingContext, String processGroupName);
    Boolean startCalculationEngine(RaptureCallingContext callingContext);
}
