/*
 * Declares calls that set three bootstrap repositories from one String each, restart the
 * bootstrap, and add, list and remove script classes by name.
 */
package rapture.common.api;

import java.util.Map;

public interface ScriptBootstrapApi {

    Boolean setEmphemeralRepository(String body);

    Boolean setConfigRepository(String body);

    Boolean setSettingsRepository(String body);

    Boolean restartBootstrap();

    Boolean addScriptClass(String name, String className);

    Map<String, String> getScriptClasses();

    Boolean removeScriptClass(String name);

}
