/*
 * Client-side implementation of the script operations: each method copies its arguments into a
 * payload object, serialises it with JacksonUtil, and sends it with an uppercase operation name
 * through makeRequest, inherited from BaseHttpApi. The reply is parsed into a GeneralResponse, and
 * its content is deserialised into a RaptureScript, a Boolean, a list of names or a String,
 * depending on the method. Each overload lacking a context passes null, which the full method
 * replaces with getContext(). Any failure along the way surfaces as a RaptException.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureScript;
import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;
import rapture.common.api.IMXScriptApi;
import rapture.common.api.IMXScriptScriptApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.shared.script.CreateScriptPayload;
import rapture.common.shared.script.DeleteScriptPayload;
import rapture.common.shared.script.DoesScriptExistPayload;
import rapture.common.shared.script.GetScriptNamesPayload;
import rapture.common.shared.script.GetScriptPayload;
import rapture.common.shared.script.PutScriptPayload;
import rapture.common.shared.script.RunScriptPayload;

/**
 * One set of methods serves both IMXScriptApi and IMXScriptScriptApi; the base class receives the
 * login object together with the "script" name.
 */
public class HttpMXScriptApi extends BaseHttpApi implements IMXScriptApi, IMXScriptScriptApi {
	public HttpMXScriptApi(HttpMXLoginApi login) {
		super(login, "script");
	}

	@Override
	public RaptureScript createScript(RaptureCallingContext context, String partition, String name, RaptureScriptLanguage language, RaptureScriptPurpose purpose, String script) {
		 

		// The language and purpose objects are serialised along with the strings; nothing here
		// checks that the script text suits the chosen language.
		CreateScriptPayload requestObj = new CreateScriptPayload();
		// A null context falls back to getContext(), which is how the overloads without a context
		// still send one.
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setName(name);
		requestObj.setLanguage(language);
		requestObj.setPurpose(purpose);
		requestObj.setScript(script);
		try {
			String responseObjectJson = makeRequest("CREATESCRIPT", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 // The content is read back as a RaptureScript, so the caller gets the object
			 // described by the reply, not one built from the arguments it sent.
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureScript>() {});
		} catch (Exception e) {
			// Every exception is wrapped, including a RaptException raised inside the try, which
			// then arrives nested inside a new RaptException.
			throw new RaptException(e);
        }
	}

	@Override
	public RaptureScript createScript(String partition, String name, RaptureScriptLanguage language, RaptureScriptPurpose purpose, String script) {
		return createScript(null,partition,name,language,purpose,script);
	}

	@Override
	public Boolean deleteScript(RaptureCallingContext context, String partition, String name) {
		 

		DeleteScriptPayload requestObj = new DeleteScriptPayload();
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setName(name);
		try {
			String responseObjectJson = makeRequest("DELETESCRIPT", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			// Null, not false, comes back when the reply has no content; false arrives only when
			// the content itself says false.
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public Boolean deleteScript(String partition, String name) {
		return deleteScript(null,partition,name);
	}

	@Override
	public Boolean doesScriptExist(RaptureCallingContext context, String partition, String name) {
		 

		DoesScriptExistPayload requestObj = new DoesScriptExistPayload();
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setName(name);
		try {
			String responseObjectJson = makeRequest("DOESSCRIPTEXIST", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			// There are three outcomes, true, false, or null when the reply carries no content, so
			// the result needs a null check before it is used as a boolean.
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public Boolean doesScriptExist(String partition, String name) {
		return doesScriptExist(null,partition,name);
	}

	@Override
	public RaptureScript getScript(RaptureCallingContext context, String partition, String name) {
		 

		GetScriptPayload requestObj = new GetScriptPayload();
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setName(name);
		try {
			String responseObjectJson = makeRequest("GETSCRIPT", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			// A missing content yields null, and the caller cannot tell this apart from a reply
			// with no response object.
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureScript>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public RaptureScript getScript(String partition, String name) {
		return getScript(null,partition,name);
	}

	@Override
	public List<String> getScriptNames(RaptureCallingContext context, String partition) {
		 

		GetScriptNamesPayload requestObj = new GetScriptNamesPayload();
		requestObj.setContext(context == null ? getContext() : context);
		// Only the partition narrows the listing, so a null partition is sent as null in the JSON.
		requestObj.setPartition(partition);
		try {
			String responseObjectJson = makeRequest("GETSCRIPTNAMES", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			// A missing content yields null, not an empty list; otherwise the content is read as a
			// JSON array of strings.
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public List<String> getScriptNames(String partition) {
		return getScriptNames(null,partition);
	}

	@Override
	public RaptureScript putScript(RaptureCallingContext context, String partition, RaptureScript script) {
		 

		PutScriptPayload requestObj = new PutScriptPayload();
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setPartition(partition);
		// Unlike createScript, the script travels here as a whole RaptureScript object, with the
		// partition set beside it.
		requestObj.setScript(script);
		try {
			String responseObjectJson = makeRequest("PUTSCRIPT", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 // The returned script is deserialised from the reply content, so it is a new
			 // RaptureScript instance and not the one passed in.
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureScript>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public RaptureScript putScript(String partition, RaptureScript script) {
		return putScript(null,partition,script);
	}

	@Override
	public String runScript(RaptureCallingContext context, String partition, String name, String paramsAsString) {
		 

		RunScriptPayload requestObj = new RunScriptPayload();
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setName(name);
		// The parameters travel as one preformatted string; the method does not parse or split it,
		// and it is only escaped as a JSON string value.
		requestObj.setParamsAsString(paramsAsString);
		try {
			String responseObjectJson = makeRequest("RUNSCRIPT", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 // The content is read as a JSON string, so the script's result comes back as a Java
			 // String without its JSON quoting.
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public String runScript(String partition, String name, String paramsAsString) {
		// Forwards null so that the full method uses getContext().
		return runScript(null,partition,name,paramsAsString);
	}
}
