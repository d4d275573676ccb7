/*
 * Field-definition calls, each of which fills one payload and returns whatever doRequest decodes
 * for its TypeReference. The payload holds the context (the argument, or getContext() when it is
 * null) and the method's arguments. Replies are a list of RaptureField, a single RaptureField, a
 * Boolean, or a list of Strings for the two retrieve operations. The overloads after the
 * delegation comment forward a null context and match the full methods only while their argument
 * orders match. No method here caches or validates anything, and each makes exactly one doRequest
 * call.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.RaptureField;
import rapture.common.api.FieldsApi;
import rapture.common.api.ScriptFieldsApi;
import rapture.common.shared.fields.CreateFieldPayload;
import rapture.common.shared.fields.DeleteFieldPayload;
import rapture.common.shared.fields.DoesFieldExistPayload;
import rapture.common.shared.fields.GetFieldsListPayload;
import rapture.common.shared.fields.GetFieldsPayload;
import rapture.common.shared.fields.RetrieveFieldsFromContentPayload;
import rapture.common.shared.fields.RetrieveFieldsFromDocumentPayload;
import rapture.common.shared.fields.UpdateFieldPayload;

public class HttpFieldsApi extends BaseHttpApi implements FieldsApi, ScriptFieldsApi {

    public HttpFieldsApi(HttpLoginApi login) {
        // The login and the string "fields" are handed to BaseHttpApi, which holds whatever
        // doRequest and getContext rely on.
        super(login, "fields");
    }

    @Override
    public List<RaptureField> getFields(CallingContext context, String partition) {
        GetFieldsPayload requestObj = new GetFieldsPayload();
        requestObj.setContext(context == null ? getContext() : context);
        // For example, getFields(null, "p") sends a GetFieldsPayload with getContext() and "p",
        // and the reply is read as List<RaptureField>.
        requestObj.setPartition(partition);

        return doRequest(requestObj, "GETFIELDS", new TypeReference<List<RaptureField>>() {
        });
    }

    @Override
    public List<RaptureField> getFieldsList(CallingContext context, String partition, List<String> names) {
        GetFieldsListPayload requestObj = new GetFieldsListPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        // The names list is set as given; a null or empty list is not checked here and goes into
        // the payload unchanged.
        requestObj.setNames(names);

        return doRequest(requestObj, "GETFIELDSLIST", new TypeReference<List<RaptureField>>() {
        });
    }

    @Override
    public RaptureField createField(CallingContext context, String partition, String name, String category, String description) {
        CreateFieldPayload requestObj = new CreateFieldPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        requestObj.setCategory(category);
        // createField takes name, category, description in that order, and deleteField takes name
        // then category. All are Strings, so a positional mix-up compiles without warning.
        requestObj.setDescription(description);

        return doRequest(requestObj, "CREATEFIELD", new TypeReference<RaptureField>() {
        });
    }

    @Override
    public Boolean doesFieldExist(CallingContext context, String partition, String name) {
        DoesFieldExistPayload requestObj = new DoesFieldExistPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);

        return doRequest(requestObj, "DOESFIELDEXIST", new TypeReference<Boolean>() {
        });
    }

    @Override
    public RaptureField updateField(CallingContext context, String partition, RaptureField field) {
        UpdateFieldPayload requestObj = new UpdateFieldPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        // updateField sends a whole RaptureField, unlike createField and deleteField, which take
        // name strings; the partition is still passed separately.
        requestObj.setField(field);

        return doRequest(requestObj, "UPDATEFIELD", new TypeReference<RaptureField>() {
        });
    }

    @Override
    public Boolean deleteField(CallingContext context, String partition, String name, String category) {
        DeleteFieldPayload requestObj = new DeleteFieldPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        requestObj.setCategory(category);

        return doRequest(requestObj, "DELETEFIELD", new TypeReference<Boolean>() {
        });
    }

    @Override
    public List<String> retrieveFieldsFromDocument(CallingContext context, String partition, String perspective, String displayName, List<String> fields) {
        RetrieveFieldsFromDocumentPayload requestObj = new RetrieveFieldsFromDocumentPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setPerspective(perspective);
        requestObj.setDisplayName(displayName);
        // The document and content variants build the same fields apart from the content String
        // set in the other method. Both replies are read as List<String>.
        requestObj.setFields(fields);

        return doRequest(requestObj, "RETRIEVEFIELDSFROMDOCUMENT", new TypeReference<List<String>>() {
        });
    }

    @Override
    public List<String> retrieveFieldsFromContent(CallingContext context, String partition, String perspective, String displayName, String content, List<String> fields) {
        RetrieveFieldsFromContentPayload requestObj = new RetrieveFieldsFromContentPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setPerspective(perspective);
        requestObj.setDisplayName(displayName);
        requestObj.setContent(content);
        // fields comes last in both retrieve payloads, after the perspective and displayName
        // strings set above.
        requestObj.setFields(fields);

        return doRequest(requestObj, "RETRIEVEFIELDSFROMCONTENT", new TypeReference<List<String>>() {
        });
    }

    // Delegation methods. They pass a null context so the version with context uses the default one
    
    @Override
	public List<RaptureField> getFields(String partition) {
    	return getFields(null, partition);
    }// End getFields(partition)
    
    @Override
	public List<RaptureField> getFieldsList(String partition, List<String> names) {
    	return getFieldsList(null, partition, names);
    }// End getFieldsList(partition,names)
    
    @Override
	public RaptureField createField(String partition, String name, String category,String description) {
    	// The four Strings are forwarded in the same order the full method declares; reordering
    	// them would compile and send wrong values.
    	return createField(null, partition, name, category, description);
    }// End createField(partition,name,category,description)
    
    @Override
	public Boolean doesFieldExist(String partition, String name) {
    	return doesFieldExist(null, partition, name);
    }// End doesFieldExist(partition,name)
    
    @Override
	public RaptureField updateField(String partition, RaptureField field) {
    	return updateField(null, partition, field);
    }// End updateField(partition,field)
    
    @Override
	public Boolean deleteField(String partition, String name, String category) {
    	return deleteField(null, partition, name, category);
    }// End deleteField(partition,name,category)
    
    @Override
	public List<String> retrieveFieldsFromDocument(String partition, String perspective,String displayName, List<String> fields) {
    	return retrieveFieldsFromDocument(null, partition, perspective, displayName, fields);
    }// End retrieveFieldsFromDocument(partition,perspective,displayName,fields)
    
    @Override
	public List<String> retrieveFieldsFromContent(String partition, String perspective,String displayName, String content, List<String> fields) {
    	// content is the fifth argument in both overloads, so the two signatures line up
    	// one-to-one after the inserted null context.
    	return retrieveFieldsFromContent(null, partition, perspective, displayName, content, fields);
    }// End retrieveFieldsFromContent(partition,perspective,displayName,content,fields)
    
}
