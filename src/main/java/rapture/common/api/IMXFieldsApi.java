/*
 * Declares field definitions scoped to a partition, which can be created, updated, deleted,
 * checked and listed. It also declares extraction of named field values, either from a stored
 * document or from supplied content.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureField;

public interface IMXFieldsApi {
	List<String> retrieveFieldsFromDocument(RaptureCallingContext callingContext, String partition, String perspective, String displayName, List<String> fields);
	/**
	 * Differs from retrieveFieldsFromDocument only by the content inserted after displayName, so
	 * positional callers must account for the shift.
	 */
	List<String> retrieveFieldsFromContent(RaptureCallingContext callingContext, String partition, String perspective, String displayName, String content, List<String> fields);
	List<RaptureField> getFields(RaptureCallingContext callingContext, String partition);
	Boolean doesFieldExist(RaptureCallingContext callingContext,  String partition, String name);
	List<RaptureField> getFieldsList(RaptureCallingContext callingContext, String partition, List<String> names);
	/**
	 * updateField takes a whole RaptureField object, whereas createField takes its name, category
	 * and description as separate Strings.
	 */
	RaptureField updateField(RaptureCallingContext callingContext, String partition, RaptureField field);
	RaptureField createField(RaptureCallingContext callingContext, String partition, String name, String category, String description);
	/**
	 * Deletion needs the category as well as the name, while doesFieldExist checks by name alone.
	 */
	Boolean deleteField(RaptureCallingContext callingContext, String partition, String name, String category);
}
