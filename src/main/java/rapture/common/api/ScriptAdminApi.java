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
 * No method here takes a CallingContext, unlike the rapture.common.api interfaces that take one
 * first.
 */
public interface ScriptAdminApi {

    /**
     * Takes a list of property names and returns a String-to-String map.
     */
    Map<String, String> getSystemProperties(List<String> keys);

    List<RepoConfig> getRepoConfig();

    /**
     * Sessions are looked up by username and come back as CallingContext objects.
     */
    List<CallingContext> getSessionsForUser(String username);

    // Partitions.
    RapturePartition getPartition(String partitionName);

    List<RapturePartition> getPartitions();

    RapturePartition createPartition(String partitionName);

    Boolean doesPartitionExist(String partitionName);

    /**
     * isForce is a boxed Boolean, so a null argument compiles.
     */
    Boolean dropPartition(String partitionName, Boolean isForce);

    // Types.
    RaptureType createType(String partition, String name, String configuration);

    /**
     * Types are looked up by partition and name, while createType also takes a configuration.
     */
    Boolean doesTypeExist(String partition, String name);

    List<RaptureType> getTypesForPartition(String partition);

    RaptureType getType(String partition, String name);

    Boolean dropType(String partition, String name);

    List<String> getPerspectives(String partition, String type);

    List<String> getTags(String partition, String type);

    Boolean deleteUser(String username);

    /**
     * The hashPassword is passed as a String argument next to description and email. All four are
     * Strings, so order is the only guard.
     */
    Boolean addUser(String userName, String description, String hashPassword, String email);

    Boolean doesUserExist(String username);

    RaptureUser generateApiUser(String prefix, String description);

    Boolean resetUserPassword(String userName, String newHashPassword);

    List<RaptureRemote> getRemotes();

    /**
     * A remote is created under name. updateRemoteApiKey and removeRemote later key on
     * name alone.
     */
    RaptureRemote addRemote(String name, String description, String url, String apiKey);

    Boolean removeRemote(String name);

    Boolean updateRemoteApiKey(String name, String apiKey);

    /**
     * Takes seven Strings in a row, so only position tells them apart. clearRemoteForType takes
     * only the first three: partition, typeName and perspective.
     */
    Boolean setRemoteForType(String partition, String typeName, String perspective, String remote, String remotePartition, String remoteTypeName, String remotePerspective);

    Boolean clearRemoteForType(String partition, String typeName, String perspective);

    Boolean pullPerspective(String partition, String typeName, String perspective);

    Boolean setOperationOnType(String partition, String typeName, String opName, String paramDef, String scriptName);

    Boolean removeOperationFromType(String partition, String typeName, String opName);

    List<RaptureOperation> getOperationsForType(String partition, String typeName);

    RaptureOperation getOperationForType(String partition, String typeName, String opName);

    Boolean doesOperationExist(String partition, String typeName, String opName);

    RaptureView getView(String partition, String name);

    List<RaptureView> getViewsForPartition(String partition);

    Boolean dropView(String partition, String name);

    RaptureView createView(String partition, String name, String filterFn, String mapFn, String parameterSpec, String columnSpec);

    Boolean doesViewExist(String partition, String name);

    /**
     * overwrite is a boxed Boolean. runTemplate and getTemplate take name as the key.
     */
    Boolean addTemplate(String name, String template, Boolean overwrite);

    String runTemplate(String name, String params);

    String getTemplate(String name);

    Boolean cloneType(String srcPartition, String srcType, String srcPerspective, String targPartition, String targType, String targPerspective, Boolean wipe);

    /**
     * IPs are passed as Strings, so the signature does not check their format.
     */
    Boolean addIPToWhiteList(String ip);

    Boolean removeIPFromWhiteList(String ip);

    List<String> getIPWhiteList();

    /**
     * The whole batch script goes in as one String script, and the result comes back as one String.
     */
    String runBatchScript(String script);

    List<RaptureUser> getAllUsers();
}
