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
 * Methods of the same names as IMXAdminApi, but without a calling context and often with the
 * partition moved first, so arguments cannot be forwarded positionally.
 */
public interface IMXScriptAdminApi {
	RaptureUser generateApiUser(String userName, String email);

	Boolean addIPToWhiteList(String ipAddress);

	Boolean removeIPFromWhiteList(String ipAddress);

	List<String> getIPWhiteList();

	Boolean addUser(String user, String password, String tag);

	Boolean deleteUser(String user);

	Boolean doesUserExist(String user);

	Boolean resetUserPassword(String user, String password);

	List<RaptureCallingContext> getSessionsForUser(String user);

	Boolean pullPerspective(String perspectiveHome, String perspectiveName, String urisToIngest);

	Boolean doesPartitionExist(String partition);

	RapturePartition createPartition(String partitionName);

	Boolean dropPartition(String partition, Boolean recurse);

	RapturePartition getPartition(String partitionName);

	/**
	 * Partition first here, whereas IMXAdminApi takes the type name first.
	 */
	Boolean doesTypeExist(String partition, String typeName);

	/**
	 * parentConfig comes first, unlike createType in IMXAdminApi, which starts with the name.
	 */
	RaptureType createType(String parentConfig, String typeName, String partition);

	Boolean cloneType(String authority, String cloneFrom, String partition, String cloneTo, String cloneToPartition,
			String description, Boolean recursive);

	Boolean dropType(String partition, String typeName);

	RaptureType getType(String partition, String typeName);

	Boolean doesViewExist(String partition, String viewName);

	RaptureView createView(String parentConfig, String viewName, String partition,
			String status, String table, String transform);

	Boolean dropView(String partition, String viewName);

	RaptureView getView(String partition, String viewName);

	Boolean doesOperationExist(String partition, String typeName, String operationStr);

	RaptureType setTriggerQueueForType(String partition, String typeName, String queuePartM1);

	Boolean setOperationOnType(String partition, String name, String enumStr, String operation, String mode);

	Boolean removeOperationFromType(String partition, String name, String enumStr);

	RaptureOperation getOperationForType(String partition, String name, String enumStr);

	Boolean setRemoteForType(String partition, String name, String enumStr, String operation, String uri, String remoteKey,
			String remoteApi);

	Boolean clearRemoteForType(String partition, String name, String enumStr);

	List<String> getPerspectives(String partition, String perspectiveHome);

	List<String> getTags(String partition, String tagName);

	Map<String, String> getSystemProperties(List<String> keys);

	/**
	 * remoteType comes first and the API key last. IMXAdminApi.addRemote starts with the uri and
	 * ends with a partition.
	 */
	RaptureRemote addRemote(String remoteType, String remoteUri, String remoteUser, String remoteApiKey);

	Boolean removeRemote(String remoteUri);

	List<RaptureRemote> getRemotes();

	Boolean updateRemoteApiKey(String remoteUri, String remoteApiKey);

	/**
	 * The third argument is replaceExisting here but isForEntity in IMXAdminApi.addTemplate.
	 */
	Boolean addTemplate(String templateName, String yamlTemplate, Boolean replaceExisting);

	String getTemplate(String yamlTemplate);

	List<RaptureType> getTypesForPartition(String partition);

	String runBatchScript(String scriptUri);

	String runTemplate(String templateName, String templateBody);

	List<RaptureView> getViewsForPartition(String partition);

	/**
	 * Takes partition and name only. IMXAdminApi.getOperationsForType uses the same order with
	 * typeId.
	 */
	List<RaptureOperation> getOperationsForType(String partition, String name);

	List<RapturePartition> getPartitions();

    List<RepoConfig> getRepoConfig();
}
