/*
 * Client-side proxy for non-full-text index operations, with the same request pattern as the
 * full-text variant. Each method copies its arguments into a payload, sends it as JSON through
 * makeRequest with an operation name, and reads the GeneralResponse content back into the declared
 * type. Calls without a context pass null, and the context-taking overloads swap that for
 * getContext(). Every method makes a single round trip and shares nothing except the base-class
 * state built from the login.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureIndexConfig;
import rapture.common.api.IMXIndexApi;
import rapture.common.api.IMXScriptIndexApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.model.RaptureType;
import rapture.common.shared.index.AddIndexToTypePayload;
import rapture.common.shared.index.CreateIndexPayload;
import rapture.common.shared.index.DeleteIndexPayload;
import rapture.common.shared.index.GetIndexPayload;
import rapture.common.shared.index.GetIndicesForPartitionPayload;
import rapture.common.shared.index.RebuildIndexPayload;
import rapture.common.shared.index.RemoveIndexFromTypePayload;

public class HttpMXIndexApi extends BaseHttpApi implements IMXIndexApi, IMXScriptIndexApi {


	/**
	 * The login and the area name "index" go to the base class; the operation strings such as
	 * "ADDINDEXTOTYPE" travel with each request.
	 */
	public HttpMXIndexApi(HttpMXLoginApi login){
		super(login, "index");
	}

	@Override
	public RaptureType addIndexToType(RaptureCallingContext context, String partition, String indexName, String scriptName, String typeName){
		AddIndexToTypePayload requestObj = new AddIndexToTypePayload();
		// Substituting getContext() for null lets the context-free overloads work; a non-null
		// context from the caller is used as given.
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);
		requestObj.setScriptName(scriptName);
		requestObj.setTypeName(typeName);

		try {
			// The JSON conversion happens inside the try, so its failures surface as RaptException
			// as well.
			String responseObjectJson = makeRequest( "ADDINDEXTOTYPE", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			// A null envelope, a null inner response or null content all end in a null return
			// without raising an error, so null may mean either an empty reply or an absent
			// object.
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				// The TypeReference carries the target type, here RaptureType, so that Jackson can
				// deserialize the content string.
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureType>() {});
			}
		} catch (Exception e) {
			// Every exception, including one that is already a RaptException, is wrapped again, so
			// callers deal with a single exception type.
			throw new RaptException(e);
		}
	}

	@Override
	public RaptureType addIndexToType(String partition, String indexName, String scriptName, String typeName){
		// Null here triggers the getContext() fallback in the overload above.
		return addIndexToType(null, partition, indexName, scriptName, typeName);
	}

	@Override
	public RaptureIndexConfig createIndex(RaptureCallingContext context, String partition, String indexName, String config){
		CreateIndexPayload requestObj = new CreateIndexPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);
		// The config string is forwarded verbatim and is not interpreted before sending.
		requestObj.setConfig(config);

		try {
			String responseObjectJson = makeRequest( "CREATEINDEX", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureIndexConfig>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public RaptureIndexConfig createIndex(String partition, String indexName, String config){
		return createIndex(null, partition, indexName, config);
	}

	@Override
	public Boolean deleteIndex(RaptureCallingContext context, String partition, String indexName){
		DeleteIndexPayload requestObj = new DeleteIndexPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);

		try {
			String responseObjectJson = makeRequest( "DELETEINDEX", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				// Deserialized as a boxed Boolean. Together with the null path, that means three
				// outcomes (true, false, null), and callers unboxing to boolean must allow for
				// null.
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public Boolean deleteIndex(String partition, String indexName){
		return deleteIndex(null, partition, indexName);
	}

	@Override
	public RaptureIndexConfig getIndex(RaptureCallingContext context, String partition, String indexName){
		GetIndexPayload requestObj = new GetIndexPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);

		try {
			String responseObjectJson = makeRequest( "GETINDEX", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureIndexConfig>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public RaptureIndexConfig getIndex(String partition, String indexName){
		// Null context, resolved by the full overload.
		return getIndex(null, partition, indexName);
	}

	@Override
	public List<RaptureIndexConfig> getIndicesForPartition(RaptureCallingContext context, String partition){
		GetIndicesForPartitionPayload requestObj = new GetIndicesForPartitionPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);

		try {
			String responseObjectJson = makeRequest( "GETINDICESFORPARTITION", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null){
				return null;
			} else {
				// The list TypeReference makes each element a RaptureIndexConfig. A reply without
				// content yields null, not an empty list, so callers iterating the result must
				// check for null first.
				return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureIndexConfig>>() {});
			}
		} catch (Exception e) {
			throw new RaptException(e);
		}
	}

	@Override
	public List<RaptureIndexConfig> getIndicesForPartition(String partition){
		return getIndicesForPartition(null, partition);
	}

	@Override
	public Boolean rebuildIndex(RaptureCallingContext context, String partition, String perspective, String indexName){
		RebuildIndexPayload requestObj = new RebuildIndexPayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		// The perspective is the extra field that sets the rebuild payload apart from the get and
		// delete payloads; it is sent unchanged.
		requestObj.setPerspective(perspective);
		requestObj.setIndexName(indexName);

		try {
			String responseObjectJson = makeRequest( "REBUILDINDEX", JacksonUtil.jsonFromObject(requestObj));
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
	public Boolean rebuildIndex(String partition, String perspective, String indexName){
		return rebuildIndex(null, partition, perspective, indexName);
	}

	@Override
	public RaptureType removeIndexFromType(RaptureCallingContext context, String partition, String indexName, String scriptName, String typeName){
		// Uses the same four inputs as addIndexToType. Only the payload class and the
		// "REMOVEINDEXFROMTYPE" operation name differ, and the result is again read as a
		// RaptureType.
		RemoveIndexFromTypePayload requestObj = new RemoveIndexFromTypePayload();
		requestObj.setContext((context == null) ? getContext() : context);
		requestObj.setPartition(partition);
		requestObj.setIndexName(indexName);
		requestObj.setScriptName(scriptName);
		requestObj.setTypeName(typeName);

		try {
			String responseObjectJson = makeRequest( "REMOVEINDEXFROMTYPE", JacksonUtil.jsonFromObject(requestObj));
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
	public RaptureType removeIndexFromType(String partition, String indexName, String scriptName, String typeName){
		// Forwards with a null context, so the full overload supplies getContext().
		return removeIndexFromType(null, partition, indexName, scriptName, typeName);
	}


}
