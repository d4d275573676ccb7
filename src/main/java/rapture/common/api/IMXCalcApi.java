package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;

public interface IMXCalcApi {
    /**
     * execute is a boxed Boolean and may reach the implementation as null.
     */
    RaptureProcessGroup createProcessGroup(RaptureCallingContext callingContext, String pGroupURI, Boolean execute);
    /**
     * Adding and removing a queue take the same three URIs in the same order.
     */
    RaptureProcessGroup addQueueToProcessGroup(RaptureCallingContext callingContext, String pGroupURI, String queueDocURI,
            String operationUri);
    RaptureProcessGroup removeQueueFromProcessGroup(RaptureCallingContext callingContext, String pGroupURI,
            String queueDocURI, String operationUri);
    RaptureProcessGroup getProcessGroup(RaptureCallingContext callingContext, String pGroupURI);
    RaptureProcessInstance createProcessInstance(RaptureCallingContext callingContext, String pDefURI,
            String args);
    RaptureProcessInstance stopProcessInstance(RaptureCallingContext callingContext, String pInstURI);
    /**
     * timeoutSec is a primitive int, so a value is always supplied. It is the only numeric
     * argument in this interface.
     */
    RaptureProcessInstance updateProcessInstance(RaptureCallingContext callingContext, String pInstURI, int timeoutSec);
    List<RaptureProcessGroup> getProcessGroups(RaptureCallingContext callingContext);
    Boolean deleteProcessGroup(RaptureCallingContext callingContext, String uri);
    List<RaptureProcessInstance> getProcessInstancesForGroup(RaptureCallingContext callingContext, String groupUri);
    Boolean startCalculationEngine(RaptureCallingContext callingContext);
}
