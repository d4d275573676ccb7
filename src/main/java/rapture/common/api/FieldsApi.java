package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureField;

/**
 * Fields live under a fieldUri, and deleteField needs both fieldName and fieldType.
 * retrieveFieldsFromDocument reads by documentUri, while retrieveFieldsFromContent takes the
 * content and documentType directly.
 */
public interface FieldsApi {

	public List<RaptureField> getFields(CallingContext callingContext, String fieldUri);

	public List<RaptureField> getFieldsList(CallingContext callingContext, String fieldUri, List<String> fieldName);

	public RaptureField createField(CallingContext callingContext, String fieldUri, String fieldName, String fieldType, String fieldValue);

	public Boolean doesFieldExist(CallingContext callingContext, String fieldUri, String fieldName);

	public RaptureField updateField(CallingContext callingContext, String fieldUri, RaptureField field);

	public Boolean deleteField(CallingContext callingContext, String fieldUri, String fieldName, String fieldType);

	public List<String> retrieveFieldsFromDocument(CallingContext callingContext, String documentUri, String defaultNamespace, String context,
			List<String> fields);

	public List<String> retrieveFieldsFromContent(CallingContext callingContext, String documentUri, String documentType, String defaultNamespace,
			String content, List<String> fieldName);
}
