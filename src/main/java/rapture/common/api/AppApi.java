package rapture.common.api;

import java.util.List;

import rapture.common.AppConfig;
import rapture.common.AppInstanceConfig;
import rapture.common.AppRepositorySettings;
import rapture.common.CallingContext;

/**
 * An application has one config, stored by name, and any number of named instances, each unique
 * within that application. Per the docs, a config cannot be deleted while instances are active, so
 * instances go first. createApplicationInstance returns false when the instance already exists.
 */
public interface AppApi {

	/**
	 * Set the location of repositories, default or programmer defined
	 * 
	 * @param callingContext
	 * @param repoSettings
	 * @return
	 */
	public Boolean setApplicationRepositorySettings(CallingContext callingContext, AppRepositorySettings repoSettings);

	/**
	 * Counterpart of setApplicationRepositorySettings.
	 */
	public AppRepositorySettings getApplicationRepositorySettings(CallingContext callingContext);

	/**
	 * Get all the configured application names
	 * 
	 * @param callingContext
	 * @return List of application Names
	 */
	public List<String> getApplications(CallingContext callingContext);

	/**
	 * Create the configuration for an application. does not start any application instances.
	 * 
	 * @param callingContext
	 * @param name
	 * @param appConfig
	 * @return
	 */
	public Boolean createApplicationConfig(CallingContext callingContext, String name, AppConfig appConfig);

	/**
	 * @param callingContext
	 * @param name
	 *            of application to return
	 * @return application config
	 */
	public AppConfig getApplicationConfig(CallingContext callingContext, String name);

	/**
	 * @param callingContext
	 * @param name
	 *            application name
	 * @param instanceName
	 *            unique for a given application name
	 * @param instanceConfig
	 * @return true if created, false if already exists
	 */
	public Boolean createApplicationInstance(CallingContext callingContext, String name, String instanceName, AppInstanceConfig instanceConfig);

	/**
	 * @param callingContext
	 * @param name
	 *            of application to return
	 * @return All instance names for a given application
	 */
	public List<String> getApplicationInstances(CallingContext callingContext, String name);

	/**
	 * @param callingContext
	 * @param name
	 *            of application
	 * @param instanceName
	 *            of application instance
	 * @return instance configuration
	 */
	public AppInstanceConfig getApplicationInstanceConfig(CallingContext callingContext, String name, String instanceName);

	/**
	 * Delete the application configuration. Application configuration cannot be deleted if there are active application instances.
	 * 
	 * @param callingContext
	 * @param name
	 * @return
	 */
	public Boolean deleteApplicationConfig(CallingContext callingContext, String name);

	/**
	 * Delete a application instance given the name of the application and the unique name of the application instance
	 * 
	 * @param callingContext
	 * @param name
	 * @param instanceName
	 * @return
	 */
	public Boolean deleteApplicationInstance(CallingContext callingContext, String name, String instanceName);
}
