package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureScript;
import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;

public interface ScriptApi {
    /**
     * language and purpose are typed objects rather than Strings, unlike the other arguments.
     */
    RaptureScript createScript(CallingContext context, String name, String authority, RaptureScriptLanguage language, RaptureScriptPurpose purpose, String description);

    Boolean doesScriptExist(CallingContext context, String name, String authority);

    Boolean deleteScript(CallingContext context, String name, String authority);

    /**
     * Takes a filter but no authority.
     */
    List<String> getScriptNames(CallingContext context, String filter);

    RaptureScript getScript(CallingContext context, String name, String authority);

    /**
     * The authority is passed as its own argument, separate from the RaptureScript.
     */
    RaptureScript putScript(CallingContext context, String authority, RaptureScript script);

    /**
     * All parameters go in as one String, and the result comes back as a String.
     */
    String runScript(CallingContext context, String name, String authority, String params);
}
