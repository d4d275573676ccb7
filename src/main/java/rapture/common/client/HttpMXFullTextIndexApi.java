/*
 * Client-side proxy for plain index operations. Each call fills a payload object, turns it into
 * JSON with JacksonUtil and hands it, with an upper-case operation name, to makeRequest from
 * BaseHttpApi. The reply JSON is parsed into a GeneralResponse, and the content string inside it
 * is deserialized into the method's declared return type. Every operation has two overloads: the
 * one without a RaptureCallingContext passes null, and the full one then falls back to
 * getContext(). Apart from what the base class keeps from the login given to the constructor,
 * instances hold no state, so calls can come in any order.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureFullTextIndexConfig;
import rapture.common.api.IMXFullTextIndexApi;
import rapture.common.api.IMXScriptFullTextIndexApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.model.RaptureType;
import rapture.common.shared.fulltextindex.AddFullTextIndexToTypePayload;
import rapture.common.shared.fulltextindex.CreateFullTextIndexPayload;
import rapture.common.shared.fulltextindex.DeleteFullTextIndexPayload;
import rapture.common.shared.fulltextindex.GetFullTextIndexPayload;
import rapture.common.shared.fulltextindex.GetFullTextIndicesForPartitionPayload;
import rapture.common.shared.fulltextindex.RebuildFullTextIndexPayload;
import rapture.common.shared.fulltextindex.RemoveFullTextIndexFromTypePayload;

public class HttpMXFullTextIndexApi extends BaseHttpApi implements IMXFullTextIndexApi, IMXScriptFullTextIndexApi {


	/**
	 * The base class gets the login object plus the area name "fulltextindex"; each method below
	 * names its own operation separately when it calls makeRequest.
	 */
	public HttpMXFullTextIndexApi(HttpMXLoginApi login){
		super(login, "fulltextindex");
	}

	@Override
	public RaptureType addFullTextIndexToType(RaptureCallingContext context, String partition, String indexName, String scriptName, String typeName){
		AddFullTextIndexToTypePayload requestObj = new AddFullTextIndexToTypePayload();
		// A null context is replaced by the base class's getContext(), so a payload never goes out
		// without a context; the short overloads rely on this, because they always pass null.
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);
		requestObj.setScriptName(scriptName);
		requestObj.setTypeName(typeName);

		try {
			// Serialization sits inside the try, so a payload that fails to become JSON is wrapped
			// in RaptException exactly like a failed request.
			String responseObjectJson = makeRequest( "ADDFULLTEXTINDEXTOTYPE", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			// Any of three levels can be missing: the parsed envelope, its inner response, or that
			// response's content. Each case gives null rather than an exception, so a caller
			// cannot tell an empty reply from a genuine null result.
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				// The anonymous TypeReference subclass keeps the full generic type available at
				// runtime, which Jackson uses to build the target class from the content string.
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureType>() {});
			}
		} catch (Exception e) {
			// Every exception from the try block is wrapped in a new RaptException, whether
			// checked or unchecked, and even if it is already a RaptException, so callers only
			// ever catch one type.
			throw new RaptException(e);
		}
	}

	@Override
	public RaptureType addFullTextIndexToType(String partition, String indexName, String scriptName, String typeName){
		// Passing null sends the call through the context fallback in the full overload instead of
		// fixing a context here.
		return addFullTextIndexToType(null, partition, indexName, scriptName, typeName);
	}

	@Override
	public RaptureFullTextIndexConfig createFullTextIndex(RaptureCallingContext context, String partition, String indexName, String config){
		CreateFullTextIndexPayload requestObj = new CreateFullTextIndexPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);
		// The config string goes into the payload exactly as given; it is neither parsed nor
		// checked on this side.
		requestObj.setConfig(config);

		try {
			String responseObjectJson = makeRequest( "CREATEFULLTEXTINDEX", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureFullTextIndexConfig>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public RaptureFullTextIndexConfig createFullTextIndex(String partition, String indexName, String config){
		return createFullTextIndex(null, partition, indexName, config);
	}

	@Override
	public Boolean deleteFullTextIndex(RaptureCallingContext context, String partition, String indexName){
		DeleteFullTextIndexPayload requestObj = new DeleteFullTextIndexPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);

		try {
			String responseObjectJson = makeRequest( "DELETEFULLTEXTINDEX", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				// The result is a boxed Boolean, and the null path above can return null, so a
				// caller that unboxes it straight to boolean would throw a NullPointerException.
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public Boolean deleteFullTextIndex(String partition, String indexName){
		return deleteFullTextIndex(null, partition, indexName);
	}

	@Override
	public RaptureFullTextIndexConfig getFullTextIndex(RaptureCallingContext context, String partition, String indexName){
		GetFullTextIndexPayload requestObj = new GetFullTextIndexPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);

		try {
			String responseObjectJson = makeRequest( "GETFULLTEXTINDEX", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureFullTextIndexConfig>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public RaptureFullTextIndexConfig getFullTextIndex(String partition, String indexName){
		return getFullTextIndex(null, partition, indexName);
	}

	@Override
	public List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(RaptureCallingContext context, String partition){
		GetFullTextIndicesForPartitionPayload requestObj = new GetFullTextIndicesForPartitionPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		// Only the partition is sent, together with the context; no index name narrows the query.
		requestObj.setPartition(partition);

		try {
			String responseObjectJson = makeRequest( "GETFULLTEXTINDICESFORPARTITION", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				// Because the TypeReference names the list type, Jackson builds
				// RaptureFullTextIndexConfig elements instead of generic maps. Missing content
				// gives null, not an empty list.
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureFullTextIndexConfig>>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public List<RaptureFullTextIndexConfig> getFullTextIndicesForPartition(String partition){
		return getFullTextIndicesForPartition(null, partition);
	}

	@Override
	public Boolean rebuildFullTextIndex(RaptureCallingContext context, String partition, String perspective, String indexName){
		RebuildFullTextIndexPayload requestObj = new RebuildFullTextIndexPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		// The perspective is passed through untouched; it is the only field this payload has
		// beyond those of the get and delete payloads.
		requestObj.setPerspective(perspective);
		requestObj.setIndexName(indexName);

		try {
			String responseObjectJson = makeRequest( "REBUILDFULLTEXTINDEX", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public Boolean rebuildFullTextIndex(String partition, String perspective, String indexName){
		return rebuildFullTextIndex(null, partition, perspective, indexName);
	}

	@Override
	public RaptureType removeFullTextIndexFromType(RaptureCallingContext context, String partition, String indexName, String scriptName, String typeName){
		// Takes the same four fields as addFullTextIndexToType. Only the payload class and the
		// operation name differ, and the reply is likewise read as a RaptureType.
		RemoveFullTextIndexFromTypePayload requestObj = new RemoveFullTextIndexFromTypePayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);
		requestObj.setScriptName(scriptName);
		requestObj.setTypeName(typeName);

		try {
			String responseObjectJson = makeRequest( "REMOVEFULLTEXTINDEXFROMTYPE", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureType>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public RaptureType removeFullTextIndexFromType(String partition, String indexName, String scriptName, String typeName){
		// Delegates with a null context, so getContext() supplies it.
		return removeFullTextIndexFromType(null, partition, indexName, scriptName, typeName);
	}


}
