/*
 * Declares field management within a partition: listing all fields or named ones, creating,
 * checking, updating and deleting them, and pulling fields out of a stored document or out of
 * supplied content. Each call takes the caller's CallingContext first.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureField;

/**
 * Fields live under a partition, and deleteField needs both name and category.
 * retrieveFieldsFromDocument sends no content, while retrieveFieldsFromContent takes the
 * content directly.
 */
public interface FieldsApi {

	public List<RaptureField> getFields(CallingContext callingContext, String partition);

	/**
	 * The names list narrows the result to the listed fields, whereas getFields takes no names.
	 */
	public List<RaptureField> getFieldsList(CallingContext callingContext, String partition, List<String> names);

	public RaptureField createField(CallingContext callingContext, String partition, String name, String category, String description);

	public Boolean doesFieldExist(CallingContext callingContext, String partition, String name);

	/**
	 * updateField takes a whole RaptureField, while createField takes the name, category and
	 * description as separate strings.
	 */
	public RaptureField updateField(CallingContext callingContext, String partition, RaptureField field);

	public Boolean deleteField(CallingContext callingContext, String partition, String name, String category);

	public List<String> retrieveFieldsFromDocument(CallingContext callingContext, String partition, String perspective, String displayName,
			List<String> fields);

	public List<String> retrieveFieldsFromContent(CallingContext callingContext, String partition, String perspective, String displayName,
			String content, List<String> fields);
}
