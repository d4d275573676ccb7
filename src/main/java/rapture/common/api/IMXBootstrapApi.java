/*
 * Declares bootstrap calls that set the config, settings and ephemeral repositories from
 * configuration strings, restart bootstrap, and register or remove script classes.
 */
package rapture.common.api;

import java.util.Map;

import rapture.common.RaptureCallingContext;

public interface IMXBootstrapApi {
	Boolean setConfigRepository(RaptureCallingContext callingContext, String configuration);
	Boolean setSettingsRepository(RaptureCallingContext callingContext, String configuration);
	Boolean setEmphemeralRepository(RaptureCallingContext callingContext, String configuration);
	Boolean restartBootstrap(RaptureCallingContext callingContext);
	/**
	 * jarURI names the jar to use, while removal needs only scriptUri.
	 */
	Boolean addScriptClass(RaptureCallingContext callingContext, String scriptUri, String jarURI);
	Boolean removeScriptClass(RaptureCallingContext callingContext, String scriptUri);
	Map<String, String> getScriptClasses(RaptureCallingContext callingContext);
}
