package rapture.common.api;

import java.util.Map;

/**
 * Every method returns a boxed Boolean, which can hold null as well as true or false.
 */
public interface IMXScriptBootstrapApi {

	 /**
	  * Both parameters are positional Strings, so swapped arguments still compile; keep the order
	  * aligned with implementations.
	  */
	 public Boolean addScriptClass(String in1, String in2);

	 public Map<String, String> getScriptClasses();

	 public Boolean removeScriptClass(String in1);

	 public Boolean restartBootstrap();

	 public Boolean setConfigRepository(String in1);

	 public Boolean setEmphemeralRepository(String in1);

	 public Boolean setSettingsRepository(String in1);

}
