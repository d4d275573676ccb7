/*
 * Declares the bootstrap calls available to scripts: registering, listing and removing script
 * classes by URI, restarting the bootstrap, and setting three repository configurations, each
 * passed as one String.
 */
package rapture.common.api;

import java.util.Map;

public interface IMXScriptBootstrapApi {

	 public Boolean addScriptClass(String scriptUri, String jarURI);

	 /**
	  * Returns a Map of String to String rather than a list, so each key maps to exactly one
	  * value.
	  */
	 public Map<String, String> getScriptClasses();

	 public Boolean removeScriptClass(String scriptUri);

	 public Boolean restartBootstrap();

	 public Boolean setConfigRepository(String configuration);

	 public Boolean setEmphemeralRepository(String configuration);

	 public Boolean setSettingsRepository(String configuration);

}
