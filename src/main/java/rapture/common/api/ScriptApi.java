/*
 * Declares script calls, each taking a CallingContext first, that create, check, delete, list,
 * fetch, store and run scripts by partition and name.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureScript;
import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;

public interface ScriptApi {
    /**
     * language and purpose are typed as RaptureScriptLanguage and RaptureScriptPurpose, while the
     * script body is a plain String.
     */
    RaptureScript createScript(CallingContext context, String partition, String name, RaptureScriptLanguage language, RaptureScriptPurpose purpose, String script);

    Boolean doesScriptExist(CallingContext context, String partition, String name);

    Boolean deleteScript(CallingContext context, String partition, String name);

    List<String> getScriptNames(CallingContext context, String partition);

    RaptureScript getScript(CallingContext context, String partition, String name);

    /**
     * The partition is passed as its own argument, separate from the RaptureScript.
     */
    RaptureScript putScript(CallingContext context, String partition, RaptureScript script);

    /**
     * All parameters for a run go in as one String, paramsAsString.
     */
    String runScript(CallingContext context, String partition, String name, String paramsAsString);
}
