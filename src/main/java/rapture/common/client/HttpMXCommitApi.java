/*
 * Client-side lookups of commit history and of commit, document and tree objects held in a
 * repository. Each full method fills a payload with the context (getContext() when null) and its
 * string arguments, serializes it with JacksonUtil, and sends it through the inherited makeRequest
 * under an upper-case command name. The reply is parsed by responseFromJson, and its content is
 * decoded into a list of RaptureCommit, a CommitObject, a DocumentObject or a TreeObject. A reply
 * with no content gives null, and any exception is rethrown as RaptException. Each method also has
 * a context-free overload that delegates with null.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.api.IMXCommitApi;
import rapture.common.api.IMXScriptCommitApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.model.RaptureCommit;
import rapture.common.repo.CommitObject;
import rapture.common.repo.DocumentObject;
import rapture.common.repo.TreeObject;
import rapture.common.shared.commit.GetCommitHistoryPayload;
import rapture.common.shared.commit.GetCommitObjectPayload;
import rapture.common.shared.commit.GetCommitsSincePayload;
import rapture.common.shared.commit.GetDocumentObjectPayload;
import rapture.common.shared.commit.GetTreeObjectPayload;

/**
 * Manage commits of documents into the repository.  
 */

public class HttpMXCommitApi extends BaseHttpApi implements IMXCommitApi, IMXScriptCommitApi {

    /**
     * Passes the login API and the string "commit" to BaseHttpApi, which provides makeRequest,
     * responseFromJson and getContext.
     */
    public HttpMXCommitApi(HttpMXLoginApi login) {
        super(login, "commit"); 
    }

	/**
	 * Asks for the commits of one type in a partition, as seen from the given perspective string.
	 */
	@Override
    public List<RaptureCommit> getCommitHistory(RaptureCallingContext context, String partition, String typeName, String perspective) {
        GetCommitHistoryPayload requestObj = new GetCommitHistoryPayload(); 
        // A null context is replaced by getContext(), which the context-free overloads rely on.
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);
        try {
            // Serialization runs before the request, so a payload that cannot be written as JSON
            // fails without anything being sent and is wrapped by the catch.
            String responseObjectJson = makeRequest("GETCOMMITHISTORY", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			// Any missing part of the reply yields null, so an empty history and a reply without
			// content cannot be told apart here.
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            // The TypeReference keeps the element type, so Jackson builds RaptureCommit objects
            // instead of maps.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureCommit>>(){}); 
        } catch(Exception e) {
            // Every exception from serialization, the request or decoding reaches the caller as a
            // RaptException.
            throw new RaptException(e);
        }
    }
	
	@Override
	public List<RaptureCommit> getCommitHistory(String partition, String typeName, String perspective) {
        return getCommitHistory(null, partition, typeName, perspective); 
    } 
	
	/**
	 * Fetches one commit object by its reference string within the partition and type.
	 */
	@Override
    public CommitObject getCommitObject(RaptureCallingContext context, String partition, String typeName, String reference) {
        GetCommitObjectPayload requestObj = new GetCommitObjectPayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setReference(reference);
        try {
            String responseObjectJson = makeRequest("GETCOMMITOBJECT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<CommitObject>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	@Override
	public CommitObject getCommitObject(String partition, String typeName, String reference) {
        return getCommitObject(null, partition, typeName, reference); 
    } 
	
	/**
	 * Takes the same arguments as getCommitHistory plus a commit reference, and returns a list of
	 * RaptureCommit decoded from the reply.
	 */
	@Override
    public List<RaptureCommit> getCommitsSince(RaptureCallingContext context, String partition, String typeName, String perspective, String commitReference) {
        GetCommitsSincePayload requestObj = new GetCommitsSincePayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);
        requestObj.setCommitReference(commitReference);
        try {
            String responseObjectJson = makeRequest("GETCOMMITSSINCE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureCommit>>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	@Override
	public List<RaptureCommit> getCommitsSince(String partition, String typeName, String perspective, String commitReference) {
        return getCommitsSince(null, partition, typeName, perspective, commitReference); 
    } 
	
	/**
	 * Same partition, type and reference arguments as getCommitObject, sent under
	 * GETDOCUMENTOBJECT and decoded as a DocumentObject.
	 */
	@Override
    public DocumentObject getDocumentObject(RaptureCallingContext context, String partition, String typeName, String reference) {
        GetDocumentObjectPayload requestObj = new GetDocumentObjectPayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setReference(reference);
        try {
            String responseObjectJson = makeRequest("GETDOCUMENTOBJECT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<DocumentObject>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	@Override
	public DocumentObject getDocumentObject(String partition, String typeName, String reference) {
        return getDocumentObject(null, partition, typeName, reference); 
    } 
	
	/**
	 * Same arguments again, sent under GETTREEOBJECT and decoded as a TreeObject.
	 */
	@Override
    public TreeObject getTreeObject(RaptureCallingContext context, String partition, String typeName, String reference) {
        GetTreeObjectPayload requestObj = new GetTreeObjectPayload(); 
        requestObj.setContext((context==null)?getContext():context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setReference(reference);
        try {
            String responseObjectJson = makeRequest("GETTREEOBJECT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
			if ((null == resp) || (null == resp.getResponse()) || 
				(null == resp.getResponse().getContent())) { return null; }
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<TreeObject>(){}); 
        } catch(Exception e) {
            throw new RaptException(e);
        }
    }
	
	/**
	 * Delegates with a null context, so getContext() supplies it.
	 */
	@Override
	public TreeObject getTreeObject(String partition, String typeName, String reference) {
        return getTreeObject(null, partition, typeName, reference); 
    } 
	
}
