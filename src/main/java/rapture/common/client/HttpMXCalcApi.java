/*
 * Client-side calls for process groups, process instances and the calculation engine, each sent as
 * one typed request. Each full method fills its payload, serializes it to JSON with JacksonUtil
 * and passes it to the inherited makeRequest together with an upper-case command name. The reply
 * string is parsed by responseFromJson into a GeneralResponse, and the content string inside it is
 * decoded into the declared return type through a TypeReference. Every operation has two
 * overloads: the one without a context delegates with null, and the full one replaces a null
 * context with getContext(). Replies with nothing in them become null, and any exception is
 * rethrown wrapped in RaptException.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureProcessGroup;
import rapture.common.RaptureProcessInstance;
import rapture.common.api.IMXCalcApi;
import rapture.common.api.IMXScriptCalcApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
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
 * Perform workflow operations - this allows us to specify and manage process groups, process instances and so on 
 */

public class HttpMXCalcApi extends BaseHttpApi implements IMXCalcApi, IMXScriptCalcApi {

    /**
     * Hands the login API and the string "calc" to BaseHttpApi, which provides makeRequest,
     * responseFromJson and getContext to every method below.
     */
    public HttpMXCalcApi(HttpMXLoginApi login) {
        super(login, "calc"); 
    }

	/**
	 * Full form: sends the group name, partition and queue name under the current or given context
	 * and returns the process group decoded from the reply.
	 */
	@Override
    public RaptureProcessGroup addQueueToProcessGroup(RaptureCallingContext context, String processGroup, String partition, String queueName) {
        AddQueueToProcessGroupPayload requestObj = new AddQueueToProcessGroupPayload(); 
        // A null context falls back to getContext(), which is how the context-free overloads still
        // send a context; a non-null context is sent as given.
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setProcessGroup(processGroup);
        requestObj.setPartition(partition);
        requestObj.setQueueName(queueName);
        try {
            // The payload is serialized while the arguments are evaluated, before makeRequest
            // runs, so a payload that cannot be written as JSON fails here and reaches the catch
            // below without any request being sent.
            String responseObjectJson = makeRequest("ADDQUEUETOPROCESSGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			// Any missing level of the reply (no GeneralResponse, no inner response, or no
			// content) yields null rather than an exception, so callers must treat null as "no
			// result".
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            // The anonymous TypeReference subclass keeps the target type at runtime, so Jackson
            // builds a RaptureProcessGroup from the content string.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureProcessGroup>(){}); 
        } catch(Exception e) {
            // Exceptions of every kind from serialization, the request or decoding end up here and
            // reach the caller as a RaptException.
            throw new RaptException(e);
        }
    }
	
	/**
	 * Convenience overload: passes a null context, so the full method uses getContext().
	 */
	@Override
	public RaptureProcessGroup addQueueToProcessGroup(String processGroup, String partition, String queueName) {
        return addQueueToProcessGroup(null, processGroup, partition, queueName); 
    } 
	
	/**
	 * Sends a new group name and its autoAssign flag, and returns the process group decoded from
	 * the reply.
	 */
	@Override
    public RaptureProcessGroup createProcessGroup(RaptureCallingContext context, String name, Boolean autoAssign) {
        CreateProcessGroupPayload requestObj = new CreateProcessGroupPayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setName(name);
        // autoAssign is a Boolean object, so null is accepted and placed on the payload unchanged.
        requestObj.setAutoAssign(autoAssign);
        try {
            String responseObjectJson = makeRequest("CREATEPROCESSGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureProcessGroup>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Delegates with a null context; the full method substitutes getContext().
	 */
	@Override
	public RaptureProcessGroup createProcessGroup(String name, Boolean autoAssign) {
        return createProcessGroup(null, name, autoAssign); 
    } 
	
	/**
	 * Sends an instance name together with the name of its process group, and decodes the reply as
	 * a RaptureProcessInstance.
	 */
	@Override
    public RaptureProcessInstance createProcessInstance(RaptureCallingContext context, String instanceName, String processGroup) {
        CreateProcessInstancePayload requestObj = new CreateProcessInstancePayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setInstanceName(instanceName);
        requestObj.setProcessGroup(processGroup);
        try {
            String responseObjectJson = makeRequest("CREATEPROCESSINSTANCE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureProcessInstance>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Context-free form of createProcessInstance; null is replaced by getContext() in the full
	 * method.
	 */
	@Override
	public RaptureProcessInstance createProcessInstance(String instanceName, String processGroup) {
        return createProcessInstance(null, instanceName, processGroup); 
    } 
	
	/**
	 * Sends only the group name; the reply is read as a Boolean.
	 */
	@Override
    public Boolean deleteProcessGroup(RaptureCallingContext context, String name) {
        DeleteProcessGroupPayload requestObj = new DeleteProcessGroupPayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("DELETEPROCESSGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            // The result has three states: TRUE, FALSE, or null when the reply has no content, so
            // unboxing it straight into a boolean can throw NullPointerException.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	@Override
	public Boolean deleteProcessGroup(String name) {
        return deleteProcessGroup(null, name); 
    } 
	
	/**
	 * Looks up one process group by name; a reply without content gives null rather than an
	 * exception.
	 */
	@Override
    public RaptureProcessGroup getProcessGroup(RaptureCallingContext context, String name) {
        GetProcessGroupPayload requestObj = new GetProcessGroupPayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("GETPROCESSGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureProcessGroup>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Delegates with a null context, which the full method replaces with getContext().
	 */
	@Override
	public RaptureProcessGroup getProcessGroup(String name) {
        return getProcessGroup(null, name); 
    } 

    /**
     * Argument-less form; the null context is replaced inside the overload below.
     */
    @Override
    public List<RaptureProcessGroup> getProcessGroups() {
        return getProcessGroups(null);
    }

    /**
     * The payload carries nothing but the context, so this asks for every process group visible to
     * that context.
     */
    @Override
    public List<RaptureProcessGroup> getProcessGroups(RaptureCallingContext context) {
        GetProcessGroupsPayload requestObj = new GetProcessGroupsPayload(); 
        requestObj.setContext((context==null)?getContext():context);
        try {
            String responseObjectJson = makeRequest("GETPROCESSGROUPS", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            // For a generic list the TypeReference is what makes Jackson build RaptureProcessGroup
            // elements instead of plain maps.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureProcessGroup>>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Sends the group name and decodes the reply as a list of RaptureProcessInstance.
	 */
	@Override
	public List<RaptureProcessInstance> getProcessInstancesForGroup(RaptureCallingContext context, String processGroupName) {
        GetProcessInstancesForGroupPayload requestObj = new GetProcessInstancesForGroupPayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setProcessGroupName(processGroupName);
        try {
            String responseObjectJson = makeRequest("GETPROCESSINSTANCESFORGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureProcessInstance>>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Context-free form; passes null so the full method uses getContext().
	 */
	@Override
	public List<RaptureProcessInstance> getProcessInstancesForGroup(String processGroupName) {
        return getProcessInstancesForGroup(null, processGroupName); 
    } 
	
	/**
	 * Same arguments and flow as addQueueToProcessGroup, but sent under the
	 * REMOVEQUEUEFROMPROCESSGROUP command; returns the group as the reply describes it.
	 */
	@Override
    public RaptureProcessGroup removeQueueFromProcessGroup(RaptureCallingContext context, String processGroup, String partition, String queueName) {
        RemoveQueueFromProcessGroupPayload requestObj = new RemoveQueueFromProcessGroupPayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setProcessGroup(processGroup);
        requestObj.setPartition(partition);
        requestObj.setQueueName(queueName);
        try {
            String responseObjectJson = makeRequest("REMOVEQUEUEFROMPROCESSGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureProcessGroup>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Delegates with a null context.
	 */
	@Override
	public RaptureProcessGroup removeQueueFromProcessGroup(String processGroup, String partition, String queueName) {
        return removeQueueFromProcessGroup(null, processGroup, partition, queueName); 
    } 
	
	/**
	 * Argument-less form; delegates with null so getContext() supplies the context.
	 */
	@Override
    public Boolean startCalculationEngine() {
        return startCalculationEngine(null);
    }

    @Override
    public Boolean startCalculationEngine(RaptureCallingContext context) {
        // As with getProcessGroups, the payload holds only the context.
        StartCalculationEnginePayload requestObj = new StartCalculationEnginePayload(); 
        requestObj.setContext((context==null)?getContext():context);
        try {
            String responseObjectJson = makeRequest("STARTCALCULATIONENGINE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Identifies the instance by instanceId rather than by the instance name used in
	 * createProcessInstance; returns the instance decoded from the reply.
	 */
	@Override
    public RaptureProcessInstance stopProcessInstance(RaptureCallingContext context, String instanceId) {
        StopProcessInstancePayload requestObj = new StopProcessInstancePayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setInstanceId(instanceId);
        try {
            String responseObjectJson = makeRequest("STOPPROCESSINSTANCE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureProcessInstance>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Delegates with a null context.
	 */
	@Override
	public RaptureProcessInstance stopProcessInstance(String instanceId) {
        return stopProcessInstance(null, instanceId); 
    } 
	
	/**
	 * Sends an instance id and a task count, and returns the updated instance from the reply.
	 */
	@Override
    public RaptureProcessInstance updateProcessInstance(RaptureCallingContext context, String instanceId, int tasksHandled) {
        UpdateProcessInstancePayload requestObj = new UpdateProcessInstancePayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setInstanceId(instanceId);
        // tasksHandled is a primitive int, so a value is always sent, zero included; negative
        // values are not checked here.
        requestObj.setTasksHandled(tasksHandled);
        try {
            String responseObjectJson = makeRequest("UPDATEPROCESSINSTANCE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureProcessInstance>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Context-free form of updateProcessInstance; getContext() is used in the full method.
	 */
	@Override
	public RaptureProcessInstance updateProcessInstance(String instanceId, int tasksHandled) {
        return updateProcessInstance(null, instanceId, tasksHandled); 
    } 
	
}
