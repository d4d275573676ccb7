package rapture.common.api;

import java.util.List;

import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;

public interface ScriptCalcApi {

    Boolean startCalculationEngine();

    List<RaptureProcessGroup> getProcessGroups();

    /**
     * isWithSlot is a boxed Boolean, so null compiles.
     */
    RaptureProcessGroup createProcessGroup(String groupName, Boolean isWithSlot);

    Boolean deleteProcessGroup(String groupName);

    RaptureProcessGroup getProcessGroup(String groupName);

    /**
     * Adding and removing a queue both return a RaptureProcessGroup rather than a Boolean.
     */
    RaptureProcessGroup addQueueToProcessGroup(String name, String groupName, String queue);

    RaptureProcessGroup removeQueueFromProcessGroup(String name, String processName, String queue);

    List<RaptureProcessInstance> getProcessInstancesForGroup(String groupName);

    /**
     * An instance is created against a groupName. updateProcessInstance and stopProcessInstance
     * then key on instanceName alone.
     */
    RaptureProcessInstance createProcessInstance(String name, String groupName);

    /**
     * numberOfThreads is a primitive int.
     */
    RaptureProcessInstance updateProcessInstance(String instanceName, int numberOfThreads);

    RaptureProcessInstance stopProcessInstance(String instanceName);

}
