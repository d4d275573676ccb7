package rapture.common.api;

import java.util.List;

import rapture.common.RaptureScript;
import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;

public interface IMXScriptScriptApi {

	 /**
	  * in3 and in4 are enum types, so only their constants or null fit there; the other three are
	  * plain Strings.
	  */
	 public RaptureScript createScript(String in1, String in2, RaptureScriptLanguage in3,RaptureScriptPurpose in4, String in5);

	 public Boolean deleteScript(String in1, String in2);

	 public Boolean doesScriptExist(String in1, String in2);

	 public RaptureScript getScript(String in1, String in2);

	 public List<String> getScriptNames(String in1);

	 public RaptureScript putScript(String in1, RaptureScript in2);

	 public String runScript(String in1, String in2, String in3);

}
