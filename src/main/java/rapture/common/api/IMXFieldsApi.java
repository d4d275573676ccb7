package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureField;

public interface IMXFieldsApi {
	List<String> retrieveFieldsFromDocument(RaptureCallingContext callingContext, String docPath, String content, String scriptUri, List<String> fields);
	/**
	 * Differs from retrieveFieldsFromDocument only by the contentType inserted after content, so
	 * positional callers must account for the shift.
	 */
	List<String> retrieveFieldsFromContent(RaptureCallingContext callingContext, String docPath, String content, String contentType, String scriptUri, List<String> fields);
	List<RaptureField> getFields(RaptureCallingContext callingContext, String fieldScheme);
	Boolean doesFieldExist(RaptureCallingContext callingContext,  String fieldScheme, String name);
	List<RaptureField> getFieldsList(RaptureCallingContext callingContext, String fieldScheme, List<String> fieldNames);
	RaptureField updateField(RaptureCallingContext callingContext, String fieldScheme, RaptureField field);
	/**
	 * Creation is keyed by authorityUri, while lookup and update take a fieldScheme.
	 */
	RaptureField createField(RaptureCallingContext callingContext, String authorityUri, String shortName, String displayString, String scripUri);
	Boolean deleteField(RaptureCallingContext callingContext, String authorityUri, String outAuthorityUri, String displayName);
}
