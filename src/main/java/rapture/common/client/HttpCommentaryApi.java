/*
 * Client for the commentary operations: registering, removing and listing named areas, recording a
 * comment, and fetching comments by document or tag reference with a filter. Each context-taking
 * method fills a payload and uses the inherited getContext() when the context is null. It then
 * sends the payload through doRequest with an upper-case operation name and a TypeReference for
 * the reply. The short overloads pass null for the context, so they always take that fallback.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.CommentaryConfig;
import rapture.common.CommentaryFilter;
import rapture.common.CommentaryRecord;
import rapture.common.api.CommentaryApi;
import rapture.common.api.ScriptCommentaryApi;
import rapture.common.shared.commentary.GetCommentaryAreasPayload;
import rapture.common.shared.commentary.GetCommentsByDocumentReferencePayload;
import rapture.common.shared.commentary.GetCommentsByTagReferencePayload;
import rapture.common.shared.commentary.RecordCommentPayload;
import rapture.common.shared.commentary.RegisterCommentaryAreaPayload;
import rapture.common.shared.commentary.RemoveCommentaryAreaPayload;

/**
 * Both interfaces share the request code below; the short overloads only delegate to the
 * context-taking methods.
 */
public class HttpCommentaryApi extends BaseHttpApi implements CommentaryApi, ScriptCommentaryApi {

    /** Create the api. */
    public HttpCommentaryApi(HttpLoginApi loginApi) {
        // The fixed area name "commentary" goes to the base class with the login api.
        super(loginApi, "commentary");
    }

    /**
     * The configuration is a plain string passed through without parsing here; the reply is
     * decoded as a CommentaryConfig.
     */
    @Override
    public CommentaryConfig registerCommentaryArea(CallingContext context, String name, String configuration) {

        RegisterCommentaryAreaPayload requestObj = new RegisterCommentaryAreaPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);
        requestObj.setConfiguration(configuration);

        return doRequest(requestObj, "REGISTERCOMMENTARYAREA", new TypeReference<CommentaryConfig>() {
        });

    }

    /**
     * Removes an area by name and reads the reply as a Boolean.
     */
    @Override
    public Boolean removeCommentaryArea(CallingContext context, String name) {

        RemoveCommentaryAreaPayload requestObj = new RemoveCommentaryAreaPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);

        return doRequest(requestObj, "REMOVECOMMENTARYAREA", new TypeReference<Boolean>() {
        });

    }

    /**
     * Takes no arguments besides the context; the reply is decoded as a list of area-name strings.
     */
    @Override
    public List<String> getCommentaryAreas(CallingContext context) {

        GetCommentaryAreasPayload requestObj = new GetCommentaryAreasPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        return doRequest(requestObj, "GETCOMMENTARYAREAS", new TypeReference<List<String>>() {
        });

    }

    /**
     * Records one comment against several document references and tags at once.
     */
    @Override
    public CommentaryRecord recordComment(CallingContext context, List<String> documentReferences, List<String> tags, String content) {

        RecordCommentPayload requestObj = new RecordCommentPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setDocumentReferences(documentReferences);
        requestObj.setTags(tags);
        // Both lists and the content go into the payload as given; nothing here copies them or
        // checks them for null or emptiness.
        requestObj.setContent(content);

        return doRequest(requestObj, "RECORDCOMMENT", new TypeReference<CommentaryRecord>() {
        });

    }

    /**
     * Fetches comments for the given document references; the filter is passed as given.
     */
    @Override
    public List<CommentaryRecord> getCommentsByDocumentReference(CallingContext context, List<String> documentReferences, CommentaryFilter filter) {

        GetCommentsByDocumentReferencePayload requestObj = new GetCommentsByDocumentReferencePayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setDocumentReferences(documentReferences);
        requestObj.setFilter(filter);

        return doRequest(requestObj, "GETCOMMENTSBYDOCUMENTREFERENCE", new TypeReference<List<CommentaryRecord>>() {
        });

    }

    /**
     * Fetches comments by tag instead of by document.
     */
    @Override
    public List<CommentaryRecord> getCommentsByTagReference(CallingContext context, List<String> tagReferences, CommentaryFilter filter) {

        GetCommentsByTagReferencePayload requestObj = new GetCommentsByTagReferencePayload();

        requestObj.setContext((context == null) ? getContext() : context);

        // The payload field here is tagReferences, while recordComment sets the same kind of list
        // through setTags; the two payloads use different names.
        requestObj.setTagReferences(tagReferences);
        requestObj.setFilter(filter);

        return doRequest(requestObj, "GETCOMMENTSBYTAGREFERENCE", new TypeReference<List<CommentaryRecord>>() {
        });

    }

    /**
     * Example: registerCommentaryArea("a", "cfg") becomes registerCommentaryArea(null, "a",
     * "cfg"), which uses the inherited context.
     */
    @Override
    public CommentaryConfig registerCommentaryArea(String name, String configuration) {
        return registerCommentaryArea(null, name, configuration);
    }

    @Override
    public Boolean removeCommentaryArea(String name) {
        return removeCommentaryArea(null, name);
    }

    @Override
    public List<String> getCommentaryAreas() {
        return getCommentaryAreas(null);
    }

    /**
     * The argument order is kept when forwarding: documentReferences, then tags, then content.
     */
    @Override
    public CommentaryRecord recordComment(List<String> documentReferences, List<String> tags, String content) {
        return recordComment(null, documentReferences, tags, content);
    }

    @Override
    public List<CommentaryRecord> getCommentsByDocumentReference(List<String> documentReferences, CommentaryFilter filter) {
        return getCommentsByDocumentReference(null, documentReferences, filter);
    }

    /**
     * The last delegate forwards tagReferences and filter unchanged with a null context.
     */
    @Override
    public List<CommentaryRecord> getCommentsByTagReference(List<String> tagReferences, CommentaryFilter filter) {
        return getCommentsByTagReference(null, tagReferences, filter);
    }

}
