package rapture.common.api;

import java.util.List;

import rapture.common.RaptureField;

public interface ScriptFieldsApi {

    List<RaptureField> getFields(String name);

    List<RaptureField> getFieldsList(String name, List<String> names);

    RaptureField createField(String name, String type, String config, String description);

    Boolean doesFieldExist(String name, String type);

    /**
     * The RaptureField is the second argument, not the first.
     */
    RaptureField updateField(String body, RaptureField name);

    Boolean deleteField(String name, String fields, String body);

    List<String> retrieveFieldsFromDocument(String documentURI, String fieldName, String fieldType, List<String> fieldNames);

    /**
     * Takes the same arguments as retrieveFieldsFromDocument, plus a body String before the list
     * of names.
     */
    List<String> retrieveFieldsFromContent(String documentURI, String fieldName, String fieldType, String body, List<String> fieldNames);

}
