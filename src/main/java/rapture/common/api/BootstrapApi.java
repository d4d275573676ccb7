package rapture.common.api;

import java.util.Map;

import rapture.common.CallingContext;

/**
 * Swaps the repositories the system itself runs on, so per the docs these calls need care.
 * restartBootstrap runs bootstrapping again.
 */
public interface BootstrapApi {

	// === set repository composition
	/**
	 * Set the ephemeral repository. Use with care
	 * 
	 * @param callingContext
	 * @param repoUri
	 * @return
	 */
	public Boolean setEmphemeralRepository(CallingContext callingContext, String repoUri);

	/**
	 * Set the config repository
	 * 
	 * @param callingContext
	 * @param repoUri
	 * @return
	 */
	public Boolean setConfigRepository(CallingContext callingContext, String repoUri);

	/**
	 * set the repository used for settings. Invoke with extreme care.
	 * 
	 * @param callingContext
	 * @param repoUri
	 * @return
	 */
	public Boolean setSettingsRepository(CallingContext callingContext, String repoUri);

	/**
	 * Restart the processing of bootstrapping.
	 * 
	 * @param callingContext
	 * @return
	 */
	public Boolean restartBootstrap(CallingContext callingContext);

	// script class config building
	public Boolean addScriptClass(CallingContext callingContext, String classAbbrev, String identifyingKey);

	/**
	 * Returns the script classes registered through addScriptClass as a string map.
	 */
	public Map<String, String> getScriptClasses(CallingContext callingContext);

	/**
	 * Removal takes only classAbbrev, the same key addScriptClass was given.
	 */
	public Boolean removeScriptClass(CallingContext callingContext, String classAbbrev);
}
