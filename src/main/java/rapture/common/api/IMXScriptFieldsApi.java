/*
 * Declares the field-definition calls available to scripts, each scoped by partition. Fields are
 * created, updated, deleted and listed, and field values can be pulled out of documents by name.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureField;

public interface IMXScriptFieldsApi {

	 public RaptureField createField(String partition, String name, String category,String description);

	 public Boolean deleteField(String partition, String name, String category);

	 public Boolean doesFieldExist(String partition, String name);

	 public List<RaptureField> getFields(String partition);

	 /**
	  * names is a List of Strings, and the type allows it to be empty.
	  */
	 public List<RaptureField> getFieldsList(String partition, List<String> names);

	 /**
	  * Differs from retrieveFieldsFromDocument only in the extra content String, so the caller can
	  * pass the document text directly instead of having it looked up by display name.
	  */
	 public List<String> retrieveFieldsFromContent(String partition, String perspective, String displayName,String content, List<String> fields);

	 public List<String> retrieveFieldsFromDocument(String partition, String perspective, String displayName,List<String> fields);

	 public  RaptureField updateField(String partition, RaptureField field);

}
