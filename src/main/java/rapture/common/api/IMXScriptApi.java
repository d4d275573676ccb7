/*
 * Declares script storage and execution within a partition. Scripts are listed by name, created
 * from a language, a purpose and source text or put as a whole RaptureScript, then checked,
 * fetched, deleted and run.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureScript;
import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;

public interface IMXScriptApi {
	List<String> getScriptNames(RaptureCallingContext callingContext, String partition);

	RaptureScript getScript(RaptureCallingContext callingContext, String partition, String name);

	RaptureScript createScript(RaptureCallingContext callingContext, String partition, String name, RaptureScriptLanguage language,
			RaptureScriptPurpose purpose, String script);

	Boolean deleteScript(RaptureCallingContext callingContext, String partition, String name);

	Boolean doesScriptExist(RaptureCallingContext callingContext, String partition, String name);

	/**
	 * Parameters are passed as one String, and the result comes back as a String.
	 */
	String runScript(RaptureCallingContext callingContext, String partition, String name, String paramsAsString);

	RaptureScript putScript(RaptureCallingContext callingContext, String partition, RaptureScript script);
}
