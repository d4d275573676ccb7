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
    Map<String, String> getSystemProperties(List<String> names);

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
    RaptureType createType(String typeName, String parent, String params);

    /**
     * Types are looked up by typeName and authority, while createType takes a parent instead of an
     * authority.
     */
    Boolean doesTypeExist(String typeName, String authority);

    List<RaptureType> getTypesForPartition(String typeAuthority);

    RaptureType getType(String typeName, String authority);

    Boolean dropType(String typeName, String authority);

    List<String> getPerspectives(String partition, String type);

    List<String> getTags(String partition, String type);

    Boolean deleteUser(String username);

    /**
     * The password is passed as a String argument next to email and roleGroup. All four are
     * Strings, so order is the only guard.
     */
    Boolean addUser(String username, String password, String email, String roleGroup);

    Boolean doesUserExist(String username);

    RaptureUser generateApiUser(String username, String comment);

    Boolean resetUserPassword(String username, String newPassword);

    List<RaptureRemote> getRemotes();

    /**
     * A remote is created under remoteAuthority. updateRemoteApiKey and removeRemote later key on
     * remoteAuthority alone.
     */
    RaptureRemote addRemote(String remoteAuthority, String remoteUrl, String remoteUser, String remotePass);

    Boolean removeRemote(String remoteAuthority);

    Boolean updateRemoteApiKey(String remoteAuthority, String remoteKey);

    /**
     * Takes seven Strings in a row, so only position tells them apart. clearRemoteForType takes a
     * remoteName rather than a remoteAuthority.
     */
    Boolean setRemoteForType(String type, String authority, String remoteInfo, String remoteUrl, String remoteUser, String remoteKey, String remoteAuthority);

    Boolean clearRemoteForType(String type, String authority, String remoteName);

    Boolean pullPerspective(String type, String authority, String dataUrl);

    Boolean setOperationOnType(String operationName, String operationUri, String operationBody, String operationDescription, String typeUrl);

    Boolean removeOperationFromType(String operationName, String typeUrl, String typeDescription);

    List<RaptureOperation> getOperationsForType(String operationName, String typeUrl);

    RaptureOperation getOperationForType(String operationName, String operationUri, String operationBody);

    Boolean doesOperationExist(String operationName, String operationUri, String operationBody);

    RaptureView getView(String name, String authority);

    List<RaptureView> getViewsForPartition(String authority);

    Boolean dropView(String name, String authority);

    RaptureView createView(String viewName, String viewDescription, String viewAuthority, String fingerprintIndex, String docIndexName, String viewBased);

    Boolean doesViewExist(String viewName, String viewAuthority);

    /**
     * overwrite is a boxed Boolean. runTemplate and getTemplate take display as the key.
     */
    Boolean addTemplate(String display, String format, Boolean overwrite);

    String runTemplate(String display, String format);

    String getTemplate(String display);

    Boolean cloneType(String typeName, String authority, String toTypeName, String toOption, String fromOption, String otherParams, Boolean numberOfThreads);

    /**
     * IPs are passed as Strings, so the signature does not check their format.
     */
    Boolean addIPToWhiteList(String ip);

    Boolean removeIPFromWhiteList(String ip);

    List<String> getIPWhiteList();

    /**
     * The whole batch script goes in as one String body, and the result comes back as one String.
     */
    String runBatchScript(String body);

    List<RaptureUser> getAllUsers();
}
