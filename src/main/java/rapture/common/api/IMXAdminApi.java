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
 * names without it, and often with a different argument order, so the two cannot be matched up
 * positionally.
 */
public interface IMXAdminApi {
	RaptureUser generateApiUser(RaptureCallingContext callingContext, String userName, String email);
	Boolean addIPToWhiteList(RaptureCallingContext callingContext, String ip);
	Boolean removeIPFromWhiteList(RaptureCallingContext callingContext, String ip);
	List<String> getIPWhiteList(RaptureCallingContext callingContext);
	Boolean addUser(RaptureCallingContext callingContext, String userName, String password, String email);
	Boolean deleteUser(RaptureCallingContext callingContext, String userName);
	Boolean doesUserExist(RaptureCallingContext callingContext, String userName);
	Boolean resetUserPassword(RaptureCallingContext callingContext, String userName, String password);
	List<RaptureCallingContext> getSessionsForUser(RaptureCallingContext callingContext, String userName);
	Boolean pullPerspective(RaptureCallingContext callingContext, String space, String name, String uri);
	Boolean doesPartitionExist(RaptureCallingContext callingContext, String name);
	RapturePartition createPartition(RaptureCallingContext callingContext, String name);
	Boolean dropPartition(RaptureCallingContext callingContext, String name, Boolean recursive);
	RapturePartition getPartition(RaptureCallingContext callingContext, String name);
	/**
	 * Here the name comes before the partition. IMXScriptAdminApi.doesTypeExist takes the
	 * partition first.
	 */
	Boolean doesTypeExist(RaptureCallingContext callingContext, String name, String partition);
	RaptureType createType(RaptureCallingContext callingContext, String name, String config, String partition);
	/**
	 * Takes both a source partition and a targetPartition. recursive is a boxed Boolean, so a null
	 * can reach the implementation.
	 */
	Boolean cloneType(RaptureCallingContext callingContext, String authority, String name, String config, String partition,
			String targetPartition, String description, Boolean recursive);
	Boolean dropType(RaptureCallingContext callingContext, String name, String partition);
	RaptureType getType(RaptureCallingContext callingContext, String name, String partition);
	Boolean doesViewExist(RaptureCallingContext callingContext, String name, String partition);
	RaptureView createView(RaptureCallingContext callingContext, String name, String repository, String partition, String description,
			String table, String transformer);
	Boolean dropView(RaptureCallingContext callingContext, String name, String partition);
	RaptureView getView(RaptureCallingContext callingContext, String name, String partition);
	Boolean doesOperationExist(RaptureCallingContext callingContext, String operationName, String typeName, String partition);
	/**
	 * Returns the updated RaptureType rather than a Boolean, unlike the other per-type setters
	 * here.
	 */
	RaptureType setTriggerQueueForType(RaptureCallingContext callingContext, String typeName, String queueName, String partition);
	Boolean setOperationOnType(RaptureCallingContext callingContext, String typeName, String operationName, String authority, String scriptUri, String partition);
	Boolean removeOperationFromType(RaptureCallingContext callingContext, String typeName, String operationName, String partition);
	RaptureOperation getOperationForType(RaptureCallingContext callingContext, String typeName, String operationName, String partition);
	/**
	 * The order here is typeName, partition, operationName, which differs from setOperationOnType,
	 * where the partition comes last.
	 */
	Boolean setRemoteForType(RaptureCallingContext callingContext, String typeName, String partition, String operationName, String uri, String apiKey, String entryPoint, String remoteType);
	List<String> getPerspectives(RaptureCallingContext callingContext, String typeName, String partition);
	List<String> getTags(RaptureCallingContext callingContext, String typeName, String partition);
	Map<String, String> getSystemProperties(RaptureCallingContext callingContext, List<String> propertyKeys);
	/**
	 * Takes uri, apiKey, user and partition in that order. The script variant starts with a
	 * remoteType and puts the API key last.
	 */
	RaptureRemote addRemote(RaptureCallingContext callingContext, String uri, String apiKey, String user, String partition);
    Boolean removeRemote(RaptureCallingContext callingContext, String uri);
    List<RaptureRemote> getRemotes(RaptureCallingContext callingContext);
    Boolean updateRemoteApiKey(RaptureCallingContext callingContext, String remoteUri, String apiKey);
    Boolean addTemplate(RaptureCallingContext callingContext, String templateName, String scriptUri, Boolean isForEntity);
    String getTemplate(RaptureCallingContext callingContext, String templateName);
    /**
     * Partition comes before typeId here, the reverse of most per-type methods in this interface.
     */
    List<RaptureOperation> getOperationsForType(RaptureCallingContext callingContext, String partition, String typeId);
    List<RaptureType> getTypesForPartition(RaptureCallingContext callingContext, String partition);
    List<RaptureView> getViewsForPartition(RaptureCallingContext callingContext, String partition);
    String runBatchScript(RaptureCallingContext callingContext, String uri);
    List<RapturePartition> getPartitions(RaptureCallingContext callingContext);
    String runTemplate(RaptureCallingContext callingContext, String templateUri, String ramlDocumentUri);
    /**
     * Takes the partition first, unlike setRemoteForType, which takes typeName first, so the two
     * are not symmetric in argument order.
     */
    Boolean clearRemoteForType(RaptureCallingContext callingContext, String partition, String typeUri, String remoteType);
    List<RepoConfig> getRepoConfig(RaptureCallingContext callingContext);
}
