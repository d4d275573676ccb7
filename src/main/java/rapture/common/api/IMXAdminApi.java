/*
 * Declares the administrative operations on users, the IP whitelist, partitions, types, views,
 * type operations, remotes, templates, batch scripts and repository config. Objects nest by
 * argument order: a partition name comes first, then a type or view name, then an operation name
 * or perspective. The same leading Strings therefore recur across the exists, create, get and drop
 * calls at each level. The boxed Boolean results and flags permit null, which callers that unbox
 * them must allow for.
 */
package rapture.common.api;

import java.util.List;
import java.util.Map;

import rapture.common.RaptureCallingContext;
import rapture.common.RapturePartition;
import rapture.common.RaptureRemote;
import rapture.common.model.RaptureOperation;
import rapture.common.model.RaptureType;
import rapture.common.model.RaptureUser;
import rapture.common.model.RaptureView;
import rapture.common.model.RepoConfig;

/**
 * Every method takes the caller's calling context first. IMXScriptAdminApi has methods of the same
 * names without it, and with the same order for the other arguments, so the two can be matched up
 * positionally.
 */
public interface IMXAdminApi {
	/**
	 * Unlike addUser, takes neither a user name nor a password, only a prefix and a description.
	 */
	RaptureUser generateApiUser(RaptureCallingContext callingContext, String prefix, String description);
	Boolean addIPToWhiteList(RaptureCallingContext callingContext, String ip);
	Boolean removeIPFromWhiteList(RaptureCallingContext callingContext, String ip);
	List<String> getIPWhiteList(RaptureCallingContext callingContext);
	/**
	 * hashPassword comes after description, and the script variant keeps that order.
	 */
	Boolean addUser(RaptureCallingContext callingContext, String userName, String description, String hashPassword);
	Boolean deleteUser(RaptureCallingContext callingContext, String userName);
	Boolean doesUserExist(RaptureCallingContext callingContext, String userName);
	/**
	 * The second argument is named password here, not hashPassword as in addUser.
	 */
	Boolean resetUserPassword(RaptureCallingContext callingContext, String userName, String password);
	/**
	 * Sessions come back as RaptureCallingContext objects, whose display name is "session/"
	 * followed by their context.
	 */
	List<RaptureCallingContext> getSessionsForUser(RaptureCallingContext callingContext, String userName);
	Boolean pullPerspective(RaptureCallingContext callingContext, String partition, String typeName, String perspective);
	Boolean doesPartitionExist(RaptureCallingContext callingContext, String name);
	RapturePartition createPartition(RaptureCallingContext callingContext, String name);
	/**
	 * force is a boxed Boolean, so null can reach the implementation.
	 */
	Boolean dropPartition(RaptureCallingContext callingContext, String name, Boolean force);
	RapturePartition getPartition(RaptureCallingContext callingContext, String name);
	Boolean doesTypeExist(RaptureCallingContext callingContext, String partition, String name);
	RaptureType createType(RaptureCallingContext callingContext, String partition, String name, String configuration);
	/**
	 * Takes both a source partition and a targPartition. wipe is a boxed Boolean, so a null
	 * can reach the implementation.
	 */
	Boolean cloneType(RaptureCallingContext callingContext, String srcPartition, String srcType, String srcPerspective, String targPartition,
			String targType, String targPerspective, Boolean wipe);
	Boolean dropType(RaptureCallingContext callingContext, String partition, String name);
	RaptureType getType(RaptureCallingContext callingContext, String partition, String name);
	Boolean doesViewExist(RaptureCallingContext callingContext, String partition, String name);
	RaptureView createView(RaptureCallingContext callingContext, String partition, String name, String filterFn, String mapFn,
			String parameterSpec, String columnSpec);
	Boolean dropView(RaptureCallingContext callingContext, String partition, String name);
	RaptureView getView(RaptureCallingContext callingContext, String partition, String name);
	Boolean doesOperationExist(RaptureCallingContext callingContext, String partition, String typeName, String opName);
	/**
	 * Returns the RaptureType rather than a Boolean, unlike setOperationOnType.
	 */
	RaptureType setTriggerQueueForType(RaptureCallingContext callingContext, String partition, String name, String triggerQueue);
	/**
	 * paramDef precedes scriptName. The partition, typeName and opName triple is the same one that
	 * doesOperationExist, removeOperationFromType and getOperationForType take.
	 */
	Boolean setOperationOnType(RaptureCallingContext callingContext, String partition, String typeName, String opName, String paramDef, String scriptName);
	Boolean removeOperationFromType(RaptureCallingContext callingContext, String partition, String typeName, String opName);
	RaptureOperation getOperationForType(RaptureCallingContext callingContext, String partition, String typeName, String opName);
	/**
	 * The first three Strings name the local partition, type and perspective, and the last four
	 * name the remote and its partition, type and perspective; clearRemoteForType takes just the
	 * local three.
	 */
	Boolean setRemoteForType(RaptureCallingContext callingContext, String partition, String typeName, String perspective, String remote, String remotePartition, String remoteTypeName, String remotePerspective);
	List<String> getPerspectives(RaptureCallingContext callingContext, String partition, String typeName);
	List<String> getTags(RaptureCallingContext callingContext, String partition, String typeName);
	Map<String, String> getSystemProperties(RaptureCallingContext callingContext, List<String> propertyKeys);
	RaptureRemote addRemote(RaptureCallingContext callingContext, String name, String description, String url, String apiKey);
    Boolean removeRemote(RaptureCallingContext callingContext, String name);
    List<RaptureRemote> getRemotes(RaptureCallingContext callingContext);
    /**
     * Names the remote by the same name given to addRemote.
     */
    Boolean updateRemoteApiKey(RaptureCallingContext callingContext, String name, String apiKey);
    /**
     * overwrite is boxed and may be null.
     */
    Boolean addTemplate(RaptureCallingContext callingContext, String name, String template, Boolean overwrite);
    String getTemplate(RaptureCallingContext callingContext, String templateName);
    List<RaptureOperation> getOperationsForType(RaptureCallingContext callingContext, String partition, String typeName);
    List<RaptureType> getTypesForPartition(RaptureCallingContext callingContext, String partition);
    List<RaptureView> getViewsForPartition(RaptureCallingContext callingContext, String partition);
    /**
     * The String argument is named script here and scriptUri in the script variant.
     */
    String runBatchScript(RaptureCallingContext callingContext, String script);
    List<RapturePartition> getPartitions(RaptureCallingContext callingContext);
    /**
     * Template parameters arrive as one String, not a map.
     */
    String runTemplate(RaptureCallingContext callingContext, String name, String params);
    Boolean clearRemoteForType(RaptureCallingContext callingContext, String partition, String typeName, String perspective);
    List<RepoConfig> getRepoConfig(RaptureCallingContext callingContext);
}
