/*
 * Client-side event operations that follow one sequence in every method: fill a payload, serialize
 * it to JSON, send it through the inherited makeRequest under an upper-case command name, and
 * parse the reply content into the declared return type. Every operation addresses an event by a
 * partition plus an event name. Context-free overloads pass null, which the context-taking form
 * replaces with the base-class context. A reply missing its response or content returns null, and
 * any exception becomes a RaptException.
 */
package rapture.common.client;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.api.IMXEventApi;
import rapture.common.api.IMXScriptEventApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.model.RaptureEvent;
import rapture.common.shared.event.AttachScriptToEventPayload;
import rapture.common.shared.event.FireEventPayload;
import rapture.common.shared.event.GetEventPayload;
import rapture.common.shared.event.RemoveEventPayload;
import rapture.common.shared.event.RemoveScriptFromEventPayload;

/**
 * The class declares no fields, so any state comes from BaseHttpApi. The same methods serve both
 * the IMXEventApi and IMXScriptEventApi interfaces.
 */
public class HttpMXEventApi extends BaseHttpApi implements IMXEventApi, IMXScriptEventApi {

    public HttpMXEventApi(HttpMXLoginApi login) {
        // The base class keeps the login object and the "event" name. The getContext and
        // makeRequest calls below come from it.
        super(login, "event");
    }

    @Override
    public Boolean attachScriptToEvent(RaptureCallingContext context, String partition, String eventName, String scriptName, Boolean performOnce) {
        AttachScriptToEventPayload requestObj = new AttachScriptToEventPayload();

        // A null context falls back to getContext(), which the context-free overloads rely on.
        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);
        requestObj.setScriptName(scriptName);
        // performOnce is a boxed Boolean and is handed to the payload as is. No null-to-false
        // conversion happens here.
        requestObj.setPerformOnce(performOnce);

        try {
            String responseObjectJson = makeRequest("ATTACHSCRIPTTOEVENT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            // A null response, inner response or content returns null, so the Boolean result can
            // be null as well as true or false.
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        }
        catch(Exception e) {
            // This wraps every exception from serialization, the request or parsing into a
            // RaptException, so callers see one exception type.
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean attachScriptToEvent(String partition, String eventName, String scriptName, Boolean performOnce) {
        return this.attachScriptToEvent((RaptureCallingContext)null,partition,eventName,scriptName,performOnce);
    }

    @Override
    public Boolean fireEvent(RaptureCallingContext context, String partition, String eventName, String displayName, String eventContext) {
        FireEventPayload requestObj = new FireEventPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);
        requestObj.setDisplayName(displayName);
        // eventContext is a plain string set on the payload like the other fields. Nothing in this
        // method parses or checks its contents.
        requestObj.setEventContext(eventContext);

        try {
            String responseObjectJson = makeRequest("FIREEVENT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean fireEvent(String partition, String eventName, String displayName, String eventContext) {
        return this.fireEvent((RaptureCallingContext)null,partition,eventName,displayName,eventContext);
    }

    @Override
    public RaptureEvent getEvent(RaptureCallingContext context, String partition, String eventName) {
        GetEventPayload requestObj = new GetEventPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);

        try {
            String responseObjectJson = makeRequest("GETEVENT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            // The reply content is parsed into a RaptureEvent. A null return means the reply had
            // no content and is not an error.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureEvent>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureEvent getEvent(String partition, String eventName) {
        return this.getEvent((RaptureCallingContext)null,partition,eventName);
    }

    @Override
    public Boolean removeEvent(RaptureCallingContext context, String partition, String eventName) {
        RemoveEventPayload requestObj = new RemoveEventPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);

        try {
            // This sends only the partition and event name. The Boolean result follows the same
            // null-when-empty rule as the other Boolean operations.
            String responseObjectJson = makeRequest("REMOVEEVENT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean removeEvent(String partition, String eventName) {
        return this.removeEvent((RaptureCallingContext)null,partition,eventName);
    }

    @Override
    public Boolean removeScriptFromEvent(RaptureCallingContext context, String partition, String eventName, String scriptName) {
        RemoveScriptFromEventPayload requestObj = new RemoveScriptFromEventPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setPartition(partition);
        requestObj.setEventName(eventName);
        // The partition, eventName and scriptName fields are the same three that
        // attachScriptToEvent sends, so a script is detached by the same identifiers used to
        // attach it.
        requestObj.setScriptName(scriptName);

        try {
            String responseObjectJson = makeRequest("REMOVESCRIPTFROMEVENT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean removeScriptFromEvent(String partition, String eventName, String scriptName) {
        // Passing null selects the base-class context inside the four-argument overload.
        return this.removeScriptFromEvent((RaptureCallingContext)null,partition,eventName,scriptName);
    }

}
