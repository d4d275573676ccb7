/*
 * Client for reading commit data: the commit history, the commits since a given reference, and
 * single document, tree and commit objects looked up by reference. Each context-taking method
 * fills its payload and uses the inherited getContext() when the context is null. It then sends
 * the payload with doRequest under an upper-case name, with a TypeReference telling Jackson which
 * type to build from the reply. The short overloads pass null for the context.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.api.CommitApi;
import rapture.common.api.ScriptCommitApi;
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
 * None of these methods changes anything through the arguments it sends; each only asks for commit
 * data.
 */
public class HttpCommitApi extends BaseHttpApi implements CommitApi, ScriptCommitApi {

    /** Create the api. */
    public HttpCommitApi(HttpLoginApi loginApi) {
        // The fixed area name "commit" goes to the base class with the login api.
        super(loginApi, "commit");
    }

    /**
     * A partition, type name and perspective together select the history; the reply is a list of
     * RaptureCommit.
     */
    @Override
    public List<RaptureCommit> getCommitHistory(CallingContext context, String partition, String typeName, String perspective) {

        GetCommitHistoryPayload requestObj = new GetCommitHistoryPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);

        return doRequest(requestObj, "GETCOMMITHISTORY", new TypeReference<List<RaptureCommit>>() {
        });

    }

    /**
     * Takes the same three selectors as getCommitHistory plus commitReference as the starting
     * point.
     */
    @Override
    public List<RaptureCommit> getCommitsSince(CallingContext context, String partition, String typeName, String perspective, String commitReference) {

        GetCommitsSincePayload requestObj = new GetCommitsSincePayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);
        // commitReference is set as given; nothing here checks for null.
        requestObj.setCommitReference(commitReference);

        return doRequest(requestObj, "GETCOMMITSSINCE", new TypeReference<List<RaptureCommit>>() {
        });

    }

    /**
     * The three object lookups share partition, typeName and reference, and differ only in
     * payload, operation name and reply type.
     */
    @Override
    public DocumentObject getDocumentObject(CallingContext context, String partition, String typeName, String reference) {

        GetDocumentObjectPayload requestObj = new GetDocumentObjectPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setReference(reference);

        // The compiler does not catch a mismatch between the operation name and the TypeReference,
        // so the two must be changed together.
        return doRequest(requestObj, "GETDOCUMENTOBJECT", new TypeReference<DocumentObject>() {
        });

    }

    /**
     * Fetches a tree object.
     */
    @Override
    public TreeObject getTreeObject(CallingContext context, String partition, String typeName, String reference) {

        GetTreeObjectPayload requestObj = new GetTreeObjectPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setReference(reference);

        return doRequest(requestObj, "GETTREEOBJECT", new TypeReference<TreeObject>() {
        });

    }

    /**
     * Fetches a commit object.
     */
    @Override
    public CommitObject getCommitObject(CallingContext context, String partition, String typeName, String reference) {

        GetCommitObjectPayload requestObj = new GetCommitObjectPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setReference(reference);

        return doRequest(requestObj, "GETCOMMITOBJECT", new TypeReference<CommitObject>() {
        });

    }

    /**
     * Each short overload inserts a null context. For example, getCommitHistory("p", "t", "v")
     * becomes getCommitHistory(null, "p", "t", "v").
     */
    @Override
    public List<RaptureCommit> getCommitHistory(String partition, String typeName, String perspective) {
        return getCommitHistory(null, partition, typeName, perspective);
    }

    @Override
    public List<RaptureCommit> getCommitsSince(String partition, String typeName, String perspective, String commitReference) {
        return getCommitsSince(null, partition, typeName, perspective, commitReference);
    }

    @Override
    public DocumentObject getDocumentObject(String partition, String typeName, String reference) {
        return getDocumentObject(null, partition, typeName, reference);
    }

    @Override
    public TreeObject getTreeObject(String partition, String typeName, String reference) {
        return getTreeObject(null, partition, typeName, reference);
    }

    /**
     * The last delegate keeps the argument order partition, typeName, reference.
     */
    @Override
    public CommitObject getCommitObject(String partition, String typeName, String reference) {
        return getCommitObject(null, partition, typeName, reference);
    }

}
