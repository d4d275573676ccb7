package rapture.common.api;

import java.util.List;

import rapture.common.RaptureField;

public interface IMXScriptFieldsApi {

	 public RaptureField createField(String in1, String in2, String in3,String in4);

	 public Boolean deleteField(String in1, String in2, String in3);

	 public Boolean doesFieldExist(String in1, String in2);

	 public List<RaptureField> getFields(String in1);

	 /**
	  * in2 is a List of Strings, and the type allows it to be empty.
	  */
	 public List<RaptureField> getFieldsList(String in1, List<String> in2);

	 public List<String> retrieveFieldsFromContent(String in1, String in2, String in3,String in4, List<String> in5);

	 public List<String> retrieveFieldsFromDocument(String in1, String in2, String in3,List<String> in4);

	 /**
	  * updateField takes a whole RaptureField, while createField takes four positional Strings.
	  */
	 public  RaptureField updateField(String in1, RaptureField in2);

}
