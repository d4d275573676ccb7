package rapture.common.api;

import java.util.List;

import rapture.common.RaptureScript;
import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;

public interface IMXScriptScriptApi {

	 /**
	  * language and purpose are enum types, so only their constants or null fit there; the other three are
	  * plain Strings.
	  */
	 public RaptureScript createScript(String partition, String name, RaptureScriptLanguage language,RaptureScriptPurpose purpose, String script);

	 public Boolean deleteScript(String partition, String name);

	 public Boolean doesScriptExist(String partition, String name);

	 public RaptureScript getScript(String partition, String name);

	 public List<String> getScriptNames(String partition);

	 public RaptureScript putScript(String partition, RaptureScript script);

	 public String runScript(String partition, String name, String paramsAsString);

}
