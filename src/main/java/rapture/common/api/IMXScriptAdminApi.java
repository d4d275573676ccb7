/*
 * Gives scripts the same administrative operations as IMXAdminApi, and each method's return type
 * matches that of its IMXAdminApi namesake. Several parameters are renamed relative to those
 * counterparts; the comments below map each one.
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
 * Methods of the same names as IMXAdminApi, but without a calling context and with the other
 * arguments in the same order, so arguments can be forwarded positionally.
 */
public interface IMXScriptAdminApi {
	RaptureUser generateApiUser(String prefix, String description);

	/**
	 * ipAddress is the argument named ip in IMXAdminApi, here and in removeIPFromWhiteList.
	 */
	Boolean addIPToWhiteList(String ipAddress);

	Boolean removeIPFromWhiteList(String ipAddress);

	List<String> getIPWhiteList();

	Boolean addUser(String userName, String description, String hashPassword);

	/**
	 * user is the userName of IMXAdminApi; doesUserExist, resetUserPassword and getSessionsForUser
	 * rename it the same way.
	 */
	Boolean deleteUser(String user);

	Boolean doesUserExist(String user);

	Boolean resetUserPassword(String user, String password);

	List<RaptureCallingContext> getSessionsForUser(String user);

	Boolean pullPerspective(String partition, String typeName, String perspective);

	Boolean doesPartitionExist(String name);

	/**
	 * partitionName is the name argument of IMXAdminApi's createPartition, and getPartition
	 * renames it likewise.
	 */
	RapturePartition createPartition(String partitionName);

	/**
	 * force is boxed and may be null, as in IMXAdminApi.
	 */
	Boolean dropPartition(String name, Boolean force);

	RapturePartition getPartition(String partitionName);

	/**
	 * typeName is IMXAdminApi's name argument; dropType and getType rename it the same way, while
	 * createType keeps name.
	 */
	Boolean doesTypeExist(String partition, String typeName);

	RaptureType createType(String partition, String name, String configuration);

	Boolean cloneType(String srcPartition, String srcType, String srcPerspective, String targPartition, String targType,
			String targPerspective, Boolean wipe);

	Boolean dropType(String partition, String typeName);

	RaptureType getType(String partition, String typeName);

	/**
	 * viewName is IMXAdminApi's name argument, and dropView and getView rename it likewise.
	 */
	Boolean doesViewExist(String partition, String viewName);

	RaptureView createView(String partition, String name, String filterFn,
			String mapFn, String parameterSpec, String columnSpec);

	Boolean dropView(String partition, String viewName);

	RaptureView getView(String partition, String viewName);

	Boolean doesOperationExist(String partition, String typeName, String opName);

	RaptureType setTriggerQueueForType(String partition, String name, String triggerQueue);

	Boolean setOperationOnType(String partition, String typeName, String opName, String paramDef, String scriptName);

	Boolean removeOperationFromType(String partition, String typeName, String opName);

	RaptureOperation getOperationForType(String partition, String typeName, String opName);

	Boolean setRemoteForType(String partition, String typeName, String perspective, String remote, String remotePartition, String remoteTypeName,
			String remotePerspective);

	Boolean clearRemoteForType(String partition, String typeName, String perspective);

	List<String> getPerspectives(String partition, String typeName);

	List<String> getTags(String partition, String typeName);

	/**
	 * keys corresponds to propertyKeys in IMXAdminApi.
	 */
	Map<String, String> getSystemProperties(List<String> keys);

	RaptureRemote addRemote(String name, String description, String url, String apiKey);

	Boolean removeRemote(String name);

	List<RaptureRemote> getRemotes();

	Boolean updateRemoteApiKey(String name, String apiKey);

	Boolean addTemplate(String name, String template, Boolean overwrite);

	String getTemplate(String name);

	List<RaptureType> getTypesForPartition(String partition);

	/**
	 * scriptUri takes the position of the argument named script in IMXAdminApi.
	 */
	String runBatchScript(String scriptUri);

	String runTemplate(String name, String params);

	List<RaptureView> getViewsForPartition(String partition);

	/**
	 * name here is the typeName of IMXAdminApi's getOperationsForType.
	 */
	List<RaptureOperation> getOperationsForType(String partition, String name);

	List<RapturePartition> getPartitions();

    /**
     * Like getPartitions, getRemotes and getIPWhiteList, this takes no arguments at all here.
     */
    List<RepoConfig> getRepoConfig();
}
