/*
 * Declares field calls scoped by partition that list, create, check, update and delete fields, and
 * that pull named fields from a stored document or from given content.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureField;

public interface ScriptFieldsApi {

    List<RaptureField> getFields(String partition);

    List<RaptureField> getFieldsList(String partition, List<String> names);

    RaptureField createField(String partition, String name, String category, String description);

    Boolean doesFieldExist(String partition, String name);

    /**
     * Takes a whole RaptureField with the partition passed separately, while deleteField also
     * needs the category.
     */
    RaptureField updateField(String partition, RaptureField field);

    Boolean deleteField(String partition, String name, String category);

    List<String> retrieveFieldsFromDocument(String partition, String perspective, String displayName, List<String> fields);

    /**
     * Takes the same arguments as retrieveFieldsFromDocument, plus a content String before the list
     * of names.
     */
    List<String> retrieveFieldsFromContent(String partition, String perspective, String displayName, String content, List<String> fields);

}
