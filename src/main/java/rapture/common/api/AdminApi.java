package rapture.common.api;

import java.util.List;
import java.util.Map;

import rapture.common.CallingContext;
import rapture.common.RapturePartition;
import rapture.common.RaptureRemote;
import rapture.common.model.RaptureOperation;
import rapture.common.model.RaptureType;
import rapture.common.model.RaptureUser;
import rapture.common.model.RaptureView;
import rapture.common.model.RepoConfig;

/**
 * Administrative operations, each taking the caller's CallingContext first. Per the method docs,
 * partitions contain types, and a type carries perspectives, tags, operations and an optional
 * remote handler; views belong to a partition. dropPartition removes every type under it and also
 * their repositories only when force is true. Most methods return the Boolean wrapper type, so
 * a result can be null as well as true or false, and callers unboxing it should allow for that.
 */
public interface AdminApi {

	/**
	 * Get a list of system properties from the server startup config
	 *
	 * @param callingContext
	 * @param keys
	 * @return
	 */
	public Map<String, String> getSystemProperties(CallingContext callingContext, List<String> keys);

	/**
	 * Get a list of repository configs available for use on this instance.
	 * 
	 * @param callingContext
	 * @return
	 */
	public List<RepoConfig> getRepoConfig(CallingContext callingContext);

	/**
	 * Get a list of all login sessions for a given user.
	 * 
	 * @param callingContext
	 * 
	 * @param username
	 * @return
	 */
	public List<CallingContext> getSessionsForUser(CallingContext callingContext, String username);

	/**
	 * Retrieve details on a specific Rapture partition. A partition is a logical container for types.
	 * 
	 * @param callingContext
	 * @param partitionName
	 * @return
	 */
	public RapturePartition getPartition(CallingContext callingContext, String partitionName);

	/**
	 * Retrieve details on all visible Rapture partitions.
	 * 
	 * @param callingContext
	 * @return
	 */
	public List<RapturePartition> getPartitions(CallingContext callingContext);

	/**
	 * Create a Partition
	 * 
	 * @param callingContext
	 * @param partitionName
	 * 
	 */
	public RapturePartition createPartition(CallingContext callingContext, String partitionName);

	/**
	 * Check if a the named partition exists
	 * 
	 * @param callingContext
	 * @param partitionName
	 * @return
	 */
	public Boolean doesPartitionExist(CallingContext callingContext, String partitionName);

	/**
	 * Drop a partition and delete all the types under it. Optionally also delete the repositories for the contained types.
	 * 
	 * @param callingContext
	 * @param name
	 * @param force
	 * @return
	 */
	public Boolean dropPartition(CallingContext callingContext, String name, Boolean force);

	/**
	 * Add a data Type
	 * 
	 * @param callingContext
	 * @param partition
	 * @param name
	 * 
	 * @param configuration
	 * @return
	 */
	public RaptureType createType(CallingContext callingContext, String partition, String name, String configuration);

	/**
	 * Check if the given type exists
	 * 
	 * @param callingContext
	 * @param partition
	 * @param name
	 * @return
	 */
	public Boolean doesTypeExist(CallingContext callingContext, String partition, String name);

	/**
	 * Get all types for a given Partition
	 * 
	 * @param callingContext
	 * @param partitionName
	 * @return
	 */
	public List<RaptureType> getTypesForPartition(CallingContext callingContext, String partitionName);

	/**
	 * Get a single type
	 * 
	 * @param callingContext
	 * @param partitionName
	 * @param typeName
	 * @return
	 */
	public RaptureType getType(CallingContext callingContext, String partitionName, String typeName);

	/**
	 * Drop a type
	 * 
	 * @param callingContext
	 * @param partitionName
	 * @param typeName
	 * @return
	 */
	public Boolean dropType(CallingContext callingContext, String partitionName, String typeName);

	/**
	 * Retrieve all perspectives for a given type
	 * 
	 * @param callingContext
	 * @param partitionName
	 * @param typeName
	 * @return
	 */
	public List<String> getPerspectives(CallingContext callingContext, String partitionName, String typeName);

	/**
	 * Retrieve all tags for a given type
	 * 
	 * @param callingContext
	 * @param partitionName
	 * @param typeName
	 * @return
	 */
	public List<String> getTags(CallingContext callingContext, String partitionName, String typeName);

	/**
	 * Delete a data user from Rapture. Use with care.
	 * 
	 * @param callingContext
	 * @param username
	 * @return
	 */
	public Boolean deleteUser(CallingContext callingContext, String username);

	/**
	 * Add an account on Rapture.
	 * 
	 * @param callingContext
	 * @param userName
	 * @param description
	 * @param hashPassword
	 * @param email
	 * @return
	 */
	public Boolean addUser(CallingContext callingContext, String userName, String description, String hashPassword, String email);

	/**
	 * Check if the given account exists in the userspace.
	 * 
	 * @param callingContext
	 * @param username
	 * @return
	 */
	public Boolean doesUserExist(CallingContext callingContext, String username);

	/**
	 * Generate an API key that can only be used by the specific user and cannot be used with an active Rapture session to elevate capabilities.
	 * 
	 * @param callingContext
	 * @param prefix
	 * @param description
	 * @return
	 */
	public RaptureUser generateApiUser(CallingContext callingContext, String prefix, String description);

	/**
	 * Reset a users password
	 * 
	 * @param callingContext
	 * @param username
	 * @param password
	 * @return
	 */
	public Boolean resetUserPassword(CallingContext callingContext, String username, String password);

	/**
	 * Get all remote Rapture instances available
	 * 
	 * @param callingContext
	 * @return
	 */
	public List<RaptureRemote> getRemotes(CallingContext callingContext);

	/**
	 * Add a remote instance of Rapture
	 * 
	 * @param callingContext
	 * @param name
	 * @param description
	 * @param url
	 * @param apiKey
	 * @return
	 */
	public RaptureRemote addRemote(CallingContext callingContext, String name, String description, String url, String apiKey);

	/**
	 * Remove a remote instance of Rapture
	 * 
	 * @param callingContext
	 * @param remotename
	 * @return
	 */
	public Boolean removeRemote(CallingContext callingContext, String remotename);

	/**
	 * Update the API key for a remote instance.
	 * 
	 * @param callingContext
	 * @param remotename
	 * @param remoteApiKey
	 * @return
	 */
	public Boolean updateRemoteApiKey(CallingContext callingContext, String remotename, String remoteApiKey);

	/**
	 * Set the specified remote to handle the given type
	 * 
	 * @param callingContext
	 * @param partition
	 * @param typeName
	 * @param perspective
	 * @param remote
	 * @param remotePartition
	 * @param remoteTypeName
	 * @param remotePerspective
	 * @return
	 */
	public Boolean setRemoteForType(CallingContext callingContext, String partition, String typeName, String perspective, String remote
			, String remotePartition, String remoteTypeName, String remotePerspective);

	/**
	 * Remove the remote handler for a type
	 * 
	 * @param callingContext
	 * @param partition
	 * @param typeName
	 * @param perspective
	 * @return
	 */
	public Boolean clearRemoteForType(CallingContext callingContext, String partition, String typeName, String perspective);
	
	/**
	 * Pull a perspective from another repository instance of the same type.
	 * @param callingContext
	 * @param partitionName
	 * @param typeName
	 * @param perspectiveName
	 * @return
	 */
	public Boolean pullPerspective(CallingContext callingContext, String partitionName, String typeName, String perspectiveName);
	
	/**
	 * Assign an operation to the type
	 * @param callingContext
	 * @param partition
	 * @param typeName
	 * @param opName
	 * @param paramDef
	 * @param scriptName
	 * @return
	 */
	public Boolean setOperationOnType(CallingContext callingContext, String partition, String typeName, String opName, String paramDef, String scriptName);

	/**
	 * Remove an operation from a type
	 * @param callingContext
	 * @param partition
	 * @param typeName
	 * @param opName
	 * @return
	 */
	public Boolean removeOperationFromType(CallingContext callingContext, String partition, String typeName,
			String opName);

	/**
	 * Retrieve operation for a type
	 * @param callingContext
	 * @param partitionName
	 * @param typeName
	 * @return
	 */
	public List<RaptureOperation> getOperationsForType(CallingContext callingContext, String partitionName, String typeName);

	/**
	 * Retrieve the operation assigned to a type
	 * @param callingContext
	 * @param partition
	 * @param typeName
	 * @param opName
	 * @return
	 */
	public RaptureOperation getOperationForType(CallingContext callingContext, String partition, String typeName, String opName);
	
	/**
	 * Does the operation exist? 
	 * @param callingContext
	 * @param partition
	 * @param typeName
	 * @param opName
	 * @return
	 */
	public Boolean doesOperationExist(CallingContext callingContext, String partition, String typeName, String opName);

	/**
	 * Get a view
	 * 
	 * @param callingContext
	 * @param partitionName
	 * @param viewName
	 * @return
	 */
	public RaptureView getView(CallingContext callingContext, String partitionName, String viewName);

	/**
	 * Get all the views for a partition
	 * 
	 * @param callingContext
	 * @param partitionName
	 * @return
	 */
	public List<RaptureView> getViewsForPartition(CallingContext callingContext, String partitionName);
	
	/**
	 * Drop a view
	 * @param callingContext
	 * @param partitionName
	 * @param viewName
	 * @return
	 */
	public Boolean dropView(CallingContext callingContext, String partitionName, String viewName);
	
	/**
	 * Create a view
	 * @param callingContext
	 * @param partition
	 * @param name
	 * @param filterFn
	 * @param mapFn
	 * @param parameterSpec
	 * @param columnSpec
	 * @return
	 */
	public RaptureView createView(CallingContext callingContext, String partition,
			String name, String filterFn, String mapFn,
			String parameterSpec, String columnSpec);
	
	/**
	 * Does the view exist
	 * @param callingContext
	 * @param partitionName
	 * @param viewName
	 * @return
	 */
	public Boolean doesViewExist(CallingContext callingContext, String partitionName, String viewName);
	
	/**
	 * Add a new template
	 * @param callingContext
	 * @param name
	 * @param template
	 * @param overwrite
	 * @return
	 */
	public Boolean addTemplate(CallingContext callingContext, String name, String template, Boolean overwrite);
	
	/**
	 * Run a template with the given parameters
	 * @param callingContext
	 * @param templateName
	 * @param uploadParams
	 * @return
	 */
	public String runTemplate(CallingContext callingContext, String templateName, String uploadParams);
	
	/**
	 * Retrieve a template
	 * @param callingContext
	 * @param templateName
	 * @return
	 */
	public String getTemplate(CallingContext callingContext, String templateName);

	/**
	 * Clone a type structure, which can include the contents of the type.
	 * @param callingContext
	 * @param srcPartition
	 * @param srcType
	 * @param srcPerspective
	 * @param targPartition
	 * @param targType
	 * @param targPerspective
	 * @param wipe
	 * @return
	 */
	public Boolean cloneType(CallingContext callingContext, String srcPartition, String srcType, String srcPerspective,
			String targPartition, String targType, String targPerspective, Boolean wipe);

    
    /**
     * Adds an address, given as a plain string, to the single IP whitelist read by getIPWhiteList.
     */
    public Boolean addIPToWhiteList(CallingContext callingContext, String ipAddress);
    
    /**
     * Takes the same plain address string that addIPToWhiteList accepts.
     */
    public Boolean removeIPFromWhiteList(CallingContext callingContext, String ipAddress);
    
    /**
     * Returns the whitelist entries as strings.
     */
    public List<String> getIPWhiteList(CallingContext callingContext);

    /**
     * The whole batch script is passed as one string, and the result comes back as one string.
     */
    public String runBatchScript(CallingContext callingContext, String batchScript);
    
    /**
     * Returns the same RaptureUser type that generateApiUser produces.
     */
    public List<RaptureUser> getAllUsers(CallingContext callingContext);
}
