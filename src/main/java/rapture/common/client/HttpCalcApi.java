/*
 * Client for the calc operations: starting the calculation engine, managing process groups and
 * their queues, and creating, updating and stopping process instances in a group. Each
 * context-taking method builds its payload, fills in the calling context and its arguments, and
 * passes it to the inherited doRequest. That call also gets an upper-case operation name and a
 * Jackson TypeReference naming the reply type. The overloads without a context pass null into
 * those methods, so the inherited getContext() supplies the context. The class declares no fields
 * of its own.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;
import rapture.common.api.CalcApi;
import rapture.common.api.ScriptCalcApi;
import rapture.common.shared.calc.AddQueueToProcessGroupPayload;
import rapture.common.shared.calc.CreateProcessGroupPayload;
import rapture.common.shared.calc.CreateProcessInstancePayload;
import rapture.common.shared.calc.DeleteProcessGroupPayload;
import rapture.common.shared.calc.GetProcessGroupPayload;
import rapture.common.shared.calc.GetProcessGroupsPayload;
import rapture.common.shared.calc.GetProcessInstancesForGroupPayload;
import rapture.common.shared.calc.RemoveQueueFromProcessGroupPayload;
import rapture.common.shared.calc.StartCalculationEnginePayload;
import rapture.common.shared.calc.StopProcessInstancePayload;
import rapture.common.shared.calc.UpdateProcessInstancePayload;

/**
 * Both interfaces are served by one set of request-building methods, because the short overloads
 * only delegate. A change to a request therefore belongs in the context-taking method alone.
 */
public class HttpCalcApi extends BaseHttpApi implements CalcApi, ScriptCalcApi {

    /** Create the api. */
    public HttpCalcApi(HttpLoginApi loginApi) {
        // The login api and the fixed area name "calc" go to the base class, which every doRequest
        // call below depends on.
        super(loginApi, "calc");
    }

    /**
     * The simplest request: the payload carries only the context, and the reply is read as a
     * Boolean.
     */
    @Override
    public Boolean startCalculationEngine(CallingContext context) {

        StartCalculationEnginePayload requestObj = new StartCalculationEnginePayload();

        // A null context is replaced by the inherited getContext(). Every short overload at the
        // bottom takes this branch, so those overloads depend entirely on what getContext()
        // returns.
        requestObj.setContext((context == null) ? getContext() : context);

        // The empty anonymous TypeReference subclass keeps the generic reply type at run time for
        // Jackson. The operation name must match the payload class, because nothing here checks
        // that pairing.
        return doRequest(requestObj, "STARTCALCULATIONENGINE", new TypeReference<Boolean>() {
        });

    }

    /**
     * Lists every process group. It sends only the context, like startCalculationEngine.
     */
    @Override
    public List<RaptureProcessGroup> getProcessGroups(CallingContext context) {

        GetProcessGroupsPayload requestObj = new GetProcessGroupsPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        // A TypeReference<List<RaptureProcessGroup>> makes Jackson build typed group objects
        // rather than untyped maps, which a plain List.class could not express.
        return doRequest(requestObj, "GETPROCESSGROUPS", new TypeReference<List<RaptureProcessGroup>>() {
        });

    }

    /**
     * Creates a process group and returns the created group.
     */
    @Override
    public RaptureProcessGroup createProcessGroup(CallingContext context, String name, Boolean autoAssign) {

        CreateProcessGroupPayload requestObj = new CreateProcessGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);
        // autoAssign is a boxed Boolean, so a null is set on the payload as given; nothing here
        // turns it into false.
        requestObj.setAutoAssign(autoAssign);

        return doRequest(requestObj, "CREATEPROCESSGROUP", new TypeReference<RaptureProcessGroup>() {
        });

    }

    /**
     * Deletes a group by name; the reply is read as a Boolean, not as the deleted group.
     */
    @Override
    public Boolean deleteProcessGroup(CallingContext context, String name) {

        DeleteProcessGroupPayload requestObj = new DeleteProcessGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);

        return doRequest(requestObj, "DELETEPROCESSGROUP", new TypeReference<Boolean>() {
        });

    }

    /**
     * Looks up a single group by name and returns whatever group object the reply decodes to.
     */
    @Override
    public RaptureProcessGroup getProcessGroup(CallingContext context, String name) {

        GetProcessGroupPayload requestObj = new GetProcessGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);

        return doRequest(requestObj, "GETPROCESSGROUP", new TypeReference<RaptureProcessGroup>() {
        });

    }

    /**
     * The queue is named by partition and queueName, and the group by processGroup. The reply is
     * read as the updated RaptureProcessGroup rather than as a flag.
     */
    @Override
    public RaptureProcessGroup addQueueToProcessGroup(CallingContext context, String processGroup, String partition, String queueName) {

        AddQueueToProcessGroupPayload requestObj = new AddQueueToProcessGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setProcessGroup(processGroup);
        requestObj.setPartition(partition);
        // None of the three strings is checked for null or empty here; they go into the payload as
        // given.
        requestObj.setQueueName(queueName);

        return doRequest(requestObj, "ADDQUEUETOPROCESSGROUP", new TypeReference<RaptureProcessGroup>() {
        });

    }

    /**
     * Mirrors addQueueToProcessGroup with the same three payload fields in the same order, so
     * changes to one should be matched in the other.
     */
    @Override
    public RaptureProcessGroup removeQueueFromProcessGroup(CallingContext context, String processGroup, String partition, String queueName) {

        RemoveQueueFromProcessGroupPayload requestObj = new RemoveQueueFromProcessGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setProcessGroup(processGroup);
        requestObj.setPartition(partition);
        requestObj.setQueueName(queueName);

        return doRequest(requestObj, "REMOVEQUEUEFROMPROCESSGROUP", new TypeReference<RaptureProcessGroup>() {
        });

    }

    /**
     * Lists the process instances of one group.
     */
    @Override
    public List<RaptureProcessInstance> getProcessInstancesForGroup(CallingContext context, String processGroupName) {

        GetProcessInstancesForGroupPayload requestObj = new GetProcessInstancesForGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        // This payload names its field processGroupName, whereas the add, remove and create
        // payloads use processGroup for the same kind of value.
        requestObj.setProcessGroupName(processGroupName);

        return doRequest(requestObj, "GETPROCESSINSTANCESFORGROUP", new TypeReference<List<RaptureProcessInstance>>() {
        });

    }

    /**
     * Creates an instance inside a group.
     */
    @Override
    public RaptureProcessInstance createProcessInstance(CallingContext context, String instanceName, String processGroup) {

        CreateProcessInstancePayload requestObj = new CreateProcessInstancePayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setInstanceName(instanceName);
        // instanceName and processGroup are both Strings, so swapping them at a call site still
        // compiles and sends the wrong values.
        requestObj.setProcessGroup(processGroup);

        return doRequest(requestObj, "CREATEPROCESSINSTANCE", new TypeReference<RaptureProcessInstance>() {
        });

    }

    /**
     * Reports progress for an instance identified by instanceId.
     */
    @Override
    public RaptureProcessInstance updateProcessInstance(CallingContext context, String instanceId, int tasksHandled) {

        UpdateProcessInstancePayload requestObj = new UpdateProcessInstancePayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setInstanceId(instanceId);
        // tasksHandled is a primitive int, so unlike the string arguments it can never be null.
        requestObj.setTasksHandled(tasksHandled);

        return doRequest(requestObj, "UPDATEPROCESSINSTANCE", new TypeReference<RaptureProcessInstance>() {
        });

    }

    /**
     * Stops an instance by its id and reads the reply as the instance object.
     */
    @Override
    public RaptureProcessInstance stopProcessInstance(CallingContext context, String instanceId) {

        StopProcessInstancePayload requestObj = new StopProcessInstancePayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setInstanceId(instanceId);

        return doRequest(requestObj, "STOPPROCESSINSTANCE", new TypeReference<RaptureProcessInstance>() {
        });

    }

    /**
     * Each short overload passes null as the context and so goes through the getContext()
     * fallback. For example, startCalculationEngine() becomes startCalculationEngine(null).
     */
    @Override
    public Boolean startCalculationEngine() {
        return startCalculationEngine(null);
    }

    @Override
    public List<RaptureProcessGroup> getProcessGroups() {
        return getProcessGroups(null);
    }

    /**
     * Example: createProcessGroup("g1", true) becomes createProcessGroup(null, "g1", true). That
     * sends CREATEPROCESSGROUP with the inherited context, name "g1" and autoAssign true.
     */
    @Override
    public RaptureProcessGroup createProcessGroup(String name, Boolean autoAssign) {
        return createProcessGroup(null, name, autoAssign);
    }

    @Override
    public Boolean deleteProcessGroup(String name) {
        return deleteProcessGroup(null, name);
    }

    @Override
    public RaptureProcessGroup getProcessGroup(String name) {
        return getProcessGroup(null, name);
    }

    /**
     * The three strings keep their order when forwarded, so the payload gets processGroup, then
     * partition, then queueName.
     */
    @Override
    public RaptureProcessGroup addQueueToProcessGroup(String processGroup, String partition, String queueName) {
        return addQueueToProcessGroup(null, processGroup, partition, queueName);
    }

    @Override
    public RaptureProcessGroup removeQueueFromProcessGroup(String processGroup, String partition, String queueName) {
        return removeQueueFromProcessGroup(null, processGroup, partition, queueName);
    }

    @Override
    public List<RaptureProcessInstance> getProcessInstancesForGroup(String processGroupName) {
        return getProcessInstancesForGroup(null, processGroupName);
    }

    @Override
    public RaptureProcessInstance createProcessInstance(String instanceName, String processGroup) {
        return createProcessInstance(null, instanceName, processGroup);
    }

    /**
     * tasksHandled is forwarded unchanged; for example, updateProcessInstance("i1", 5) sends
     * instanceId "i1" with tasksHandled 5.
     */
    @Override
    public RaptureProcessInstance updateProcessInstance(String instanceId, int tasksHandled) {
        return updateProcessInstance(null, instanceId, tasksHandled);
    }

    @Override
    public RaptureProcessInstance stopProcessInstance(String instanceId) {
        // This is the last delegate; like the others, it adds nothing beyond the null context.
        return stopProcessInstance(null, instanceId);
    }

}
