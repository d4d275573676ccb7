/*
 * Client-side event calls. Each context-taking method builds one request payload, fills it from
 * its arguments and passes it to the inherited doRequest. It also passes an upper-case operation
 * name and a Jackson TypeReference naming the reply type. The payload carries the caller's
 * CallingContext, or the one from getContext() when that argument is null. Because of that
 * fallback, the shorter overloads at the end reach the same request path by forwarding null.
 */
package rapture.common.client;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.api.EventApi;
import rapture.common.api.ScriptEventApi;
import rapture.common.model.RaptureEvent;
import rapture.common.shared.event.AttachScriptToEventPayload;
import rapture.common.shared.event.FireEventPayload;
import rapture.common.shared.event.GetEventPayload;
import rapture.common.shared.event.RemoveEventPayload;
import rapture.common.shared.event.RemoveScriptFromEventPayload;

/**
 * Implementing both EventApi and ScriptEventApi lets one instance serve callers that pass a
 * context and callers that do not.
 */
public class HttpEventApi extends BaseHttpApi implements EventApi, ScriptEventApi {

    public HttpEventApi(HttpLoginApi login) {
        // The login and the string "event" go straight to BaseHttpApi, and every doRequest made
        // below depends on what the base class does with them.
        super(login, "event");
    }

    @Override
    public Boolean attachScriptToEvent(CallingContext context, String partition, String eventName, String scriptName, Boolean performOnce) {
        AttachScriptToEventPayload requestObj = new AttachScriptToEventPayload();
        // The inherited context is used only when the argument is null. For example,
        // attachScriptToEvent(null, "p", "e", "s", true) sends getContext() with "p", "e", "s" and
        // true.
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);
        requestObj.setScriptName(scriptName);
        // performOnce is a boxed Boolean set as given, so a null reaches the payload unchanged; no
        // argument is checked on this side.
        requestObj.setPerformOnce(performOnce);

        // The trailing braces make an anonymous TypeReference subclass, which keeps the generic
        // reply type at run time for Jackson. TypeReference is abstract, so the braces cannot be
        // dropped.
        return doRequest(requestObj, "ATTACHSCRIPTTOEVENT", new TypeReference<Boolean>() {
        });
    }

    @Override
    public RaptureEvent getEvent(CallingContext context, String partition, String eventName) {
        GetEventPayload requestObj = new GetEventPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);

        // The payload class and the operation name are paired by hand in each method, and nothing
        // ties them together at compile time. A new or changed method has to set both
        // consistently.
        return doRequest(requestObj, "GETEVENT", new TypeReference<RaptureEvent>() {
        });
    }

    @Override
    public Boolean removeScriptFromEvent(CallingContext context, String partition, String eventName, String scriptName) {
        RemoveScriptFromEventPayload requestObj = new RemoveScriptFromEventPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);
        requestObj.setScriptName(scriptName);

        return doRequest(requestObj, "REMOVESCRIPTFROMEVENT", new TypeReference<Boolean>() {
        });
    }

    @Override
    public Boolean fireEvent(CallingContext context, String partition, String eventName, String displayName, String eventContext) {
        FireEventPayload requestObj = new FireEventPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);
        requestObj.setDisplayName(displayName);
        requestObj.setEventContext(eventContext);

        return doRequest(requestObj, "FIREEVENT", new TypeReference<Boolean>() {
        });
    }

    @Override
    public Boolean removeEvent(CallingContext context, String partition, String eventName) {
        RemoveEventPayload requestObj = new RemoveEventPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);

        return doRequest(requestObj, "REMOVEEVENT", new TypeReference<Boolean>() {
        });
    }

    // Delegation methods. They pass a null context so the version with context uses the default one
    
    @Override
	public Boolean attachScriptToEvent(String partition, String eventName, String scriptName,Boolean performOnce) {
    	return attachScriptToEvent(null, partition, eventName, scriptName, performOnce);
    }// End attachScriptToEvent(partition,eventName,scriptName,performOnce)
    
    @Override
	public RaptureEvent getEvent(String partition, String eventName) {
    	return getEvent(null, partition, eventName);
    }// End getEvent(partition,eventName)
    
    @Override
	public Boolean removeScriptFromEvent(String partition, String eventName, String scriptName) {
    	return removeScriptFromEvent(null, partition, eventName, scriptName);
    }// End removeScriptFromEvent(partition,eventName,scriptName)
    
    @Override
	public Boolean fireEvent(String partition, String eventName, String displayName,String eventContext) {
    	// displayName and eventContext are both Strings, so swapping them while forwarding would
    	// still compile and silently send them in the wrong payload fields.
    	return fireEvent(null, partition, eventName, displayName, eventContext);
    }// End fireEvent(partition,eventName,displayName,eventContext)
    
    @Override
	public Boolean removeEvent(String partition, String eventName) {
    	return removeEvent(null, partition, eventName);
    }// End removeEvent(partition,eventName)
    
}
