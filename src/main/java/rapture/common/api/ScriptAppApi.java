/*
 * Declares calls for application repository settings, for application configs keyed by name, and
 * for instances keyed by name plus instance; none of them takes a CallingContext.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.AppConfig;
import rapture.common.AppInstanceConfig;
import rapture.common.AppRepositorySettings;

public interface ScriptAppApi {

    Boolean setApplicationRepositorySettings(AppRepositorySettings appRepositorySettings);

    AppRepositorySettings getApplicationRepositorySettings();

    List<String> getApplications();

    Boolean createApplicationConfig(String name, AppConfig appConfig);

    AppConfig getApplicationConfig(String name);

    /**
     * An instance is created under an application name, and getApplicationInstances lists the
     * instances for that name.
     */
    Boolean createApplicationInstance(String name, String instance, AppInstanceConfig appInstanceConfig);

    List<String> getApplicationInstances(String name);

    AppInstanceConfig getApplicationInstanceConfig(String name, String instance);

    Boolean deleteApplicationConfig(String name);

    Boolean deleteApplicationInstance(String name, String instance);
}
