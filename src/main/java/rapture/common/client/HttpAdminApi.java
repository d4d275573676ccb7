/*
 * Exposes the admin operations as local method calls. Each call becomes a typed payload that is
 * handed to the inherited doRequest together with an upper-case operation name and a Jackson
 * TypeReference for the expected result. Every method that takes a CallingContext builds a new
 * payload, sets the context and then copies each argument onto the payload as given. A null
 * context is replaced by the base class's getContext(). The overloads without a context forward to
 * the matching context-taking method with null. The class keeps no fields of its own; everything
 * shared across calls lives in the base class built from the login object.
 */
package rapture.common.client;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.RapturePartition;
import rapture.common.RaptureRemote;
import rapture.common.api.AdminApi;
import rapture.common.api.ScriptAdminApi;
import rapture.common.model.RaptureOperation;
import rapture.common.model.RaptureType;
import rapture.common.model.RaptureUser;
import rapture.common.model.RaptureView;
import rapture.common.model.RepoConfig;
import rapture.common.shared.admin.AddIPToWhiteListPayload;
import rapture.common.shared.admin.AddRemotePayload;
import rapture.common.shared.admin.AddTemplatePayload;
import rapture.common.shared.admin.AddUserPayload;
import rapture.common.shared.admin.ClearRemoteForTypePayload;
import rapture.common.shared.admin.CloneTypePayload;
import rapture.common.shared.admin.CreatePartitionPayload;
import rapture.common.shared.admin.CreateTypePayload;
import rapture.common.shared.admin.CreateViewPayload;
import rapture.common.shared.admin.DeleteUserPayload;
import rapture.common.shared.admin.DoesOperationExistPayload;
import rapture.common.shared.admin.DoesPartitionExistPayload;
import rapture.common.shared.admin.DoesTypeExistPayload;
import rapture.common.shared.admin.DoesUserExistPayload;
import rapture.common.shared.admin.DoesViewExistPayload;
import rapture.common.shared.admin.DropPartitionPayload;
import rapture.common.shared.admin.DropTypePayload;
import rapture.common.shared.admin.DropViewPayload;
import rapture.common.shared.admin.GenerateApiUserPayload;
import rapture.common.shared.admin.GetAllUsersPayload;
import rapture.common.shared.admin.GetIPWhiteListPayload;
import rapture.common.shared.admin.GetOperationForTypePayload;
import rapture.common.shared.admin.GetOperationsForTypePayload;
import rapture.common.shared.admin.GetPartitionPayload;
import rapture.common.shared.admin.GetPartitionsPayload;
import rapture.common.shared.admin.GetPerspectivesPayload;
import rapture.common.shared.admin.GetRemotesPayload;
import rapture.common.shared.admin.GetRepoConfigPayload;
import rapture.common.shared.admin.GetSessionsForUserPayload;
import rapture.common.shared.admin.GetSystemPropertiesPayload;
import rapture.common.shared.admin.GetTagsPayload;
import rapture.common.shared.admin.GetTemplatePayload;
import rapture.common.shared.admin.GetTypePayload;
import rapture.common.shared.admin.GetTypesForPartitionPayload;
import rapture.common.shared.admin.GetViewPayload;
import rapture.common.shared.admin.GetViewsForPartitionPayload;
import rapture.common.shared.admin.PullPerspectivePayload;
import rapture.common.shared.admin.RemoveIPFromWhiteListPayload;
import rapture.common.shared.admin.RemoveOperationFromTypePayload;
import rapture.common.shared.admin.RemoveRemotePayload;
import rapture.common.shared.admin.ResetUserPasswordPayload;
import rapture.common.shared.admin.RunBatchScriptPayload;
import rapture.common.shared.admin.RunTemplatePayload;
import rapture.common.shared.admin.SetOperationOnTypePayload;
import rapture.common.shared.admin.SetRemoteForTypePayload;
import rapture.common.shared.admin.UpdateRemoteApiKeyPayload;

/**
 * Serves both AdminApi and ScriptAdminApi from one object, so both overload families go through
 * the same base-class state created from one HttpLoginApi. Each request method here is stateless:
 * it builds a fresh payload per call and holds nothing between calls.
 */
public class HttpAdminApi extends BaseHttpApi implements AdminApi, ScriptAdminApi {

    /**
     * The only constructor, so every instance is tied to a login object from the start and cannot
     * exist without one.
     */
    public HttpAdminApi(HttpLoginApi login) {
        // Hands the login and the fixed name "admin" to BaseHttpApi. Whatever getContext() and
        // doRequest use later comes from this call, so it must stay the first statement.
        super(login, "admin");
    }

    /**
     * Sends the requested keys unchanged, with no filtering, copying or null check here. A null or
     * empty keys list reaches the payload exactly as passed. The reply is typed as a map from
     * String to String.
     */
    public Map<String, String> getSystemProperties(CallingContext context, List<String> keys) {
        GetSystemPropertiesPayload requestObj = new GetSystemPropertiesPayload();
        // The null check picks the context. A caller-supplied context wins; otherwise getContext()
        // from the base class is used. For example, getSystemProperties(null, keys) and
        // getSystemProperties(keys) both end up sending getContext(). Every request method in this
        // class repeats this same fallback.
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setKeys(keys);
        // The empty braces create an anonymous subclass of the abstract TypeReference. That
        // subclass records the full generic type Map<String, String> in its class signature, which
        // erasure would otherwise drop. Without this, doRequest could not be told to produce a
        // typed map rather than a raw one.
        return doRequest(requestObj, "GETSYSTEMPROPERTIES", new TypeReference<Map<String, String>>() {
        });
    }

    /**
     * Takes no argument besides the context, so the payload carries only that context. The result
     * is typed as a List of RepoConfig.
     */
    public List<RepoConfig> getRepoConfig(CallingContext context) {
        GetRepoConfigPayload requestObj = new GetRepoConfigPayload();
        requestObj.setContext(context == null ? getContext() : context);
        return doRequest(requestObj, "GETREPOCONFIG", new TypeReference<List<RepoConfig>>() {
        });
    }

    /**
     * Returns CallingContext objects, the same type every method here accepts as its first
     * argument. A value from this list can therefore be passed straight back as the context of a
     * later call instead of relying on the getContext() fallback.
     */
    public List<CallingContext> getSessionsForUser(CallingContext context, String user) {
        GetSessionsForUserPayload requestObj = new GetSessionsForUserPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setUser(user);
        return doRequest(requestObj, "GETSESSIONSFORUSER", new TypeReference<List<CallingContext>>() {
        });
    }

    /**
     * Asks for one partition by name. The name goes into the payload unchecked, so an empty or
     * null name is sent as it is.
     */
    public RapturePartition getPartition(CallingContext context, String name) {
        GetPartitionPayload requestObj = new GetPartitionPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        return doRequest(requestObj, "GETPARTITION", new TypeReference<RapturePartition>() {
        });
    }

    /**
     * Takes only the context and expects a List of RapturePartition, unlike getPartition, which
     * expects a single RapturePartition for one name.
     */
    public List<RapturePartition> getPartitions(CallingContext context) {
        GetPartitionsPayload requestObj = new GetPartitionsPayload();
        requestObj.setContext(context == null ? getContext() : context);
        return doRequest(requestObj, "GETPARTITIONS", new TypeReference<List<RapturePartition>>() {
        });
    }

    /**
     * Returns the RapturePartition object from the reply rather than a Boolean. This is one of the
     * few create operations here typed that way; createType and createView are the others.
     */
    public RapturePartition createPartition(CallingContext context, String name) {
        CreatePartitionPayload requestObj = new CreatePartitionPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        return doRequest(requestObj, "CREATEPARTITION", new TypeReference<RapturePartition>() {
        });
    }

    /**
     * The result is a wrapper Boolean obtained through TypeReference<Boolean>. A caller storing it
     * in a primitive boolean unboxes it at that point.
     */
    public Boolean doesPartitionExist(CallingContext context, String name) {
        DoesPartitionExistPayload requestObj = new DoesPartitionExistPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        return doRequest(requestObj, "DOESPARTITIONEXIST", new TypeReference<Boolean>() {
        });
    }

    /**
     * The force flag is a Boolean object, not a primitive. It is set on the payload untouched, so
     * a null force is sent as null rather than turned into false.
     */
    public Boolean dropPartition(CallingContext context, String name, Boolean force) {
        DropPartitionPayload requestObj = new DropPartitionPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        requestObj.setForce(force);
        return doRequest(requestObj, "DROPPARTITION", new TypeReference<Boolean>() {
        });
    }

    /**
     * Sends partition, name and configuration as three separate strings. The configuration string
     * is not parsed or validated here, and the reply is typed as RaptureType.
     */
    public RaptureType createType(CallingContext context, String partition, String name, String configuration) {
        CreateTypePayload requestObj = new CreateTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        requestObj.setConfiguration(configuration);
        return doRequest(requestObj, "CREATETYPE", new TypeReference<RaptureType>() {
        });
    }

    /**
     * Addresses a type by the pair of partition and name. The same two strings identify a type in
     * getType and dropType, so those three calls must be given matching values to refer to the
     * same type.
     */
    public Boolean doesTypeExist(CallingContext context, String partition, String name) {
        DoesTypeExistPayload requestObj = new DoesTypeExistPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        return doRequest(requestObj, "DOESTYPEEXIST", new TypeReference<Boolean>() {
        });
    }

    /**
     * Lists every type under one partition. Only the partition string is set on the payload
     * besides the context.
     */
    public List<RaptureType> getTypesForPartition(CallingContext context, String partition) {
        GetTypesForPartitionPayload requestObj = new GetTypesForPartitionPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        return doRequest(requestObj, "GETTYPESFORPARTITION", new TypeReference<List<RaptureType>>() {
        });
    }

    /**
     * Has the same argument shape as doesTypeExist but expects the RaptureType itself in reply.
     */
    public RaptureType getType(CallingContext context, String partition, String name) {
        GetTypePayload requestObj = new GetTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        return doRequest(requestObj, "GETTYPE", new TypeReference<RaptureType>() {
        });
    }

    /**
     * Uses the same partition-and-name pair as getType. Unlike dropPartition, it takes no force
     * flag, so its payload has only the context and the two strings.
     */
    public Boolean dropType(CallingContext context, String partition, String name) {
        DropTypePayload requestObj = new DropTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        return doRequest(requestObj, "DROPTYPE", new TypeReference<Boolean>() {
        });
    }

    /**
     * Here the type is given as typeName rather than name. The payload setter is setTypeName, so
     * the field name differs from the one used by getType and dropType even though both refer to a
     * type.
     */
    public List<String> getPerspectives(CallingContext context, String partition, String typeName) {
        GetPerspectivesPayload requestObj = new GetPerspectivesPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        return doRequest(requestObj, "GETPERSPECTIVES", new TypeReference<List<String>>() {
        });
    }

    /**
     * Built exactly like getPerspectives: the same partition and typeName fields with the same
     * reply type List of String. Only the payload class and the operation name "GETTAGS" differ.
     */
    public List<String> getTags(CallingContext context, String partition, String typeName) {
        GetTagsPayload requestObj = new GetTagsPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        return doRequest(requestObj, "GETTAGS", new TypeReference<List<String>>() {
        });
    }

    /**
     * Identifies the user only by userName. The context decides on whose behalf the request is
     * made.
     */
    public Boolean deleteUser(CallingContext context, String userName) {
        DeleteUserPayload requestObj = new DeleteUserPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setUserName(userName);
        return doRequest(requestObj, "DELETEUSER", new TypeReference<Boolean>() {
        });
    }

    /**
     * Copies four strings into the payload in the order userName, description, hashPassword,
     * email. No hashing or format checking happens here: the hashPassword argument is stored as
     * given, so any hashing must be done by the caller beforehand.
     */
    public Boolean addUser(CallingContext context, String userName, String description, String hashPassword, String email) {
        AddUserPayload requestObj = new AddUserPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setUserName(userName);
        requestObj.setDescription(description);
        requestObj.setHashPassword(hashPassword);
        requestObj.setEmail(email);
        return doRequest(requestObj, "ADDUSER", new TypeReference<Boolean>() {
        });
    }

    public Boolean doesUserExist(CallingContext context, String userName) {
        DoesUserExistPayload requestObj = new DoesUserExistPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setUserName(userName);
        return doRequest(requestObj, "DOESUSEREXIST", new TypeReference<Boolean>() {
        });
    }

    /**
     * Sends a prefix and a description instead of a full user name. The reply is typed as a
     * complete RaptureUser, unlike addUser, which only returns a Boolean.
     */
    public RaptureUser generateApiUser(CallingContext context, String prefix, String description) {
        GenerateApiUserPayload requestObj = new GenerateApiUserPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPrefix(prefix);
        requestObj.setDescription(description);
        return doRequest(requestObj, "GENERATEAPIUSER", new TypeReference<RaptureUser>() {
        });
    }

    /**
     * Like addUser, this takes the new password string already in the form the caller wants sent.
     * The method only places it on the payload under setNewHashPassword.
     */
    public Boolean resetUserPassword(CallingContext context, String userName, String newHashPassword) {
        ResetUserPasswordPayload requestObj = new ResetUserPasswordPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setUserName(userName);
        requestObj.setNewHashPassword(newHashPassword);
        return doRequest(requestObj, "RESETUSERPASSWORD", new TypeReference<Boolean>() {
        });
    }

    /**
     * Reads the list of remotes. Its results are the RaptureRemote objects whose names are used by
     * removeRemote, updateRemoteApiKey and setRemoteForType.
     */
    public List<RaptureRemote> getRemotes(CallingContext context) {
        GetRemotesPayload requestObj = new GetRemotesPayload();
        requestObj.setContext(context == null ? getContext() : context);
        return doRequest(requestObj, "GETREMOTES", new TypeReference<List<RaptureRemote>>() {
        });
    }

    /**
     * Sends name, description, url and apiKey without checking any of them; a malformed url is not
     * caught here. The reply is typed as the RaptureRemote that was added.
     */
    public RaptureRemote addRemote(CallingContext context, String name, String description, String url, String apiKey) {
        AddRemotePayload requestObj = new AddRemotePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        requestObj.setDescription(description);
        requestObj.setUrl(url);
        // The key is placed on the payload in plain form. Whatever the payload does with it is
        // decided by the payload class and doRequest, not here.
        requestObj.setApiKey(apiKey);
        return doRequest(requestObj, "ADDREMOTE", new TypeReference<RaptureRemote>() {
        });
    }

    public Boolean removeRemote(CallingContext context, String name) {
        RemoveRemotePayload requestObj = new RemoveRemotePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        return doRequest(requestObj, "REMOVEREMOTE", new TypeReference<Boolean>() {
        });
    }

    /**
     * Changes only the key for the remote with the given name. The payload carries just the name
     * and the new apiKey besides the context.
     */
    public Boolean updateRemoteApiKey(CallingContext context, String name, String apiKey) {
        UpdateRemoteApiKeyPayload requestObj = new UpdateRemoteApiKeyPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        requestObj.setApiKey(apiKey);
        return doRequest(requestObj, "UPDATEREMOTEAPIKEY", new TypeReference<Boolean>() {
        });
    }

    /**
     * Links a local type perspective to a perspective on a named remote. It takes seven strings,
     * three for the local side (partition, typeName, perspective) and four for the remote side
     * (remote, remotePartition, remoteTypeName, remotePerspective). Swapping any two same-typed
     * strings still compiles, so argument order must be checked by eye.
     */
    public Boolean setRemoteForType(CallingContext context, String partition, String typeName, String perspective, String remote, String remotePartition,
            String remoteTypeName, String remotePerspective) {
        SetRemoteForTypePayload requestObj = new SetRemoteForTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);
        requestObj.setRemote(remote);
        requestObj.setRemotePartition(remotePartition);
        requestObj.setRemoteTypeName(remoteTypeName);
        requestObj.setRemotePerspective(remotePerspective);
        // As with every method here, the operation name is the method name upper-cased with no
        // separators: setRemoteForType becomes "SETREMOTEFORTYPE". Keeping that pattern makes a
        // payload's operation easy to match to its method.
        return doRequest(requestObj, "SETREMOTEFORTYPE", new TypeReference<Boolean>() {
        });
    }

    /**
     * Takes only the local three strings of setRemoteForType. The remote side is not sent, so the
     * request names the local perspective alone.
     */
    public Boolean clearRemoteForType(CallingContext context, String partition, String typeName, String perspective) {
        ClearRemoteForTypePayload requestObj = new ClearRemoteForTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);
        return doRequest(requestObj, "CLEARREMOTEFORTYPE", new TypeReference<Boolean>() {
        });
    }

    /**
     * Uses the same three local coordinates as clearRemoteForType: partition, typeName,
     * perspective. Only the payload class and the operation name "PULLPERSPECTIVE" differ.
     */
    public Boolean pullPerspective(CallingContext context, String partition, String typeName, String perspective) {
        PullPerspectivePayload requestObj = new PullPerspectivePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);
        return doRequest(requestObj, "PULLPERSPECTIVE", new TypeReference<Boolean>() {
        });
    }

    /**
     * Attaches a named operation to a type. It sends opName, paramDef and scriptName as plain
     * strings; neither the parameter definition nor the script name is parsed here.
     */
    public Boolean setOperationOnType(CallingContext context, String partition, String typeName, String opName, String paramDef, String scriptName) {
        SetOperationOnTypePayload requestObj = new SetOperationOnTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setOpName(opName);
        requestObj.setParamDef(paramDef);
        requestObj.setScriptName(scriptName);
        return doRequest(requestObj, "SETOPERATIONONTYPE", new TypeReference<Boolean>() {
        });
    }

    /**
     * Removes an operation by the same triple of partition, typeName and opName that
     * getOperationForType and doesOperationExist use to look one up.
     */
    public Boolean removeOperationFromType(CallingContext context, String partition, String typeName, String opName) {
        RemoveOperationFromTypePayload requestObj = new RemoveOperationFromTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setOpName(opName);
        return doRequest(requestObj, "REMOVEOPERATIONFROMTYPE", new TypeReference<Boolean>() {
        });
    }

    /**
     * Returns every operation on a type as RaptureOperation objects. The payload carries only
     * partition and typeName, with no operation name.
     */
    public List<RaptureOperation> getOperationsForType(CallingContext context, String partition, String typeName) {
        GetOperationsForTypePayload requestObj = new GetOperationsForTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        return doRequest(requestObj, "GETOPERATIONSFORTYPE", new TypeReference<List<RaptureOperation>>() {
        });
    }

    /**
     * Has the same three-string key as doesOperationExist but expects a single RaptureOperation
     * rather than a Boolean.
     */
    public RaptureOperation getOperationForType(CallingContext context, String partition, String typeName, String opName) {
        GetOperationForTypePayload requestObj = new GetOperationForTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setOpName(opName);
        return doRequest(requestObj, "GETOPERATIONFORTYPE", new TypeReference<RaptureOperation>() {
        });
    }

    public Boolean doesOperationExist(CallingContext context, String partition, String typeName, String opName) {
        DoesOperationExistPayload requestObj = new DoesOperationExistPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setOpName(opName);
        return doRequest(requestObj, "DOESOPERATIONEXIST", new TypeReference<Boolean>() {
        });
    }

    /**
     * Looks a view up by partition and name, mirroring getType for types. The reply is typed as
     * RaptureView.
     */
    public RaptureView getView(CallingContext context, String partition, String name) {
        GetViewPayload requestObj = new GetViewPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        return doRequest(requestObj, "GETVIEW", new TypeReference<RaptureView>() {
        });
    }

    /**
     * Lists the views of one partition. Only the partition string is set besides the context.
     */
    public List<RaptureView> getViewsForPartition(CallingContext context, String partition) {
        GetViewsForPartitionPayload requestObj = new GetViewsForPartitionPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        return doRequest(requestObj, "GETVIEWSFORPARTITION", new TypeReference<List<RaptureView>>() {
        });
    }

    /**
     * Drops a view by the same partition-and-name pair that getView and doesViewExist use.
     */
    public Boolean dropView(CallingContext context, String partition, String name) {
        DropViewPayload requestObj = new DropViewPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        return doRequest(requestObj, "DROPVIEW", new TypeReference<Boolean>() {
        });
    }

    /**
     * Sends six strings after the context: partition, name, filterFn, mapFn, parameterSpec and
     * columnSpec. The function and spec strings are passed through as given, with no parsing in
     * this class.
     */
    public RaptureView createView(CallingContext context, String partition, String name, String filterFn, String mapFn, String parameterSpec, String columnSpec) {
        CreateViewPayload requestObj = new CreateViewPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        requestObj.setFilterFn(filterFn);
        requestObj.setMapFn(mapFn);
        requestObj.setParameterSpec(parameterSpec);
        requestObj.setColumnSpec(columnSpec);
        return doRequest(requestObj, "CREATEVIEW", new TypeReference<RaptureView>() {
        });
    }

    /**
     * Checks a view by partition and name, giving a Boolean where getView gives the view itself.
     */
    public Boolean doesViewExist(CallingContext context, String partition, String name) {
        DoesViewExistPayload requestObj = new DoesViewExistPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        return doRequest(requestObj, "DOESVIEWEXIST", new TypeReference<Boolean>() {
        });
    }

    /**
     * The overwrite flag is a Boolean object copied to the payload as is, so a null overwrite is
     * sent as null rather than false.
     */
    public Boolean addTemplate(CallingContext context, String name, String template, Boolean overwrite) {
        AddTemplatePayload requestObj = new AddTemplatePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        requestObj.setTemplate(template);
        requestObj.setOverwrite(overwrite);
        return doRequest(requestObj, "ADDTEMPLATE", new TypeReference<Boolean>() {
        });
    }

    /**
     * Runs a stored template by name. The params string is sent without parsing, and the reply is
     * a plain String obtained through TypeReference<String>.
     */
    public String runTemplate(CallingContext context, String name, String params) {
        RunTemplatePayload requestObj = new RunTemplatePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        requestObj.setParams(params);
        return doRequest(requestObj, "RUNTEMPLATE", new TypeReference<String>() {
        });
    }

    /**
     * Fetches a template's stored text by name. This uses the same name that addTemplate stored
     * and runTemplate runs.
     */
    public String getTemplate(CallingContext context, String name) {
        GetTemplatePayload requestObj = new GetTemplatePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setName(name);
        return doRequest(requestObj, "GETTEMPLATE", new TypeReference<String>() {
        });
    }

    /**
     * Takes three source coordinates (srcPartition, srcType, srcPerspective), three target
     * coordinates (targPartition, targType, targPerspective) and a wipe flag. All six coordinates
     * are Strings, so swapping source and target still compiles; the call site has to get the
     * order right.
     */
    public Boolean cloneType(CallingContext context, String srcPartition, String srcType, String srcPerspective, String targPartition, String targType,
            String targPerspective, Boolean wipe) {
        CloneTypePayload requestObj = new CloneTypePayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setSrcPartition(srcPartition);
        requestObj.setSrcType(srcType);
        requestObj.setSrcPerspective(srcPerspective);
        requestObj.setTargPartition(targPartition);
        requestObj.setTargType(targType);
        requestObj.setTargPerspective(targPerspective);
        // The wipe Boolean is copied as given, so a null wipe is sent as null and not as false.
        requestObj.setWipe(wipe);
        return doRequest(requestObj, "CLONETYPE", new TypeReference<Boolean>() {
        });
    }

    /**
     * Sends one address string with no format check. Any string, including an empty one, reaches
     * the payload.
     */
    public Boolean addIPToWhiteList(CallingContext context, String ipAddress) {
        AddIPToWhiteListPayload requestObj = new AddIPToWhiteListPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setIpAddress(ipAddress);
        return doRequest(requestObj, "ADDIPTOWHITELIST", new TypeReference<Boolean>() {
        });
    }

    /**
     * Uses the same single ipAddress field as addIPToWhiteList. Only the payload class and the
     * operation name differ.
     */
    public Boolean removeIPFromWhiteList(CallingContext context, String ipAddress) {
        RemoveIPFromWhiteListPayload requestObj = new RemoveIPFromWhiteListPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setIpAddress(ipAddress);
        return doRequest(requestObj, "REMOVEIPFROMWHITELIST", new TypeReference<Boolean>() {
        });
    }

    /**
     * Reads the current list. Its String entries are values of the same kind that addIPToWhiteList
     * and removeIPFromWhiteList take.
     */
    public List<String> getIPWhiteList(CallingContext context) {
        GetIPWhiteListPayload requestObj = new GetIPWhiteListPayload();
        requestObj.setContext(context == null ? getContext() : context);
        return doRequest(requestObj, "GETIPWHITELIST", new TypeReference<List<String>>() {
        });
    }

    /**
     * Sends the whole script text as one string in the payload and expects a String back. Nothing
     * in the script is inspected or split up here.
     */
    public String runBatchScript(CallingContext context, String script) {
        RunBatchScriptPayload requestObj = new RunBatchScriptPayload();
        requestObj.setContext(context == null ? getContext() : context);
        requestObj.setScript(script);
        return doRequest(requestObj, "RUNBATCHSCRIPT", new TypeReference<String>() {
        });
    }

    /**
     * Takes only the context and expects a List of RaptureUser.
     */
    public List<RaptureUser> getAllUsers(CallingContext context) {
        GetAllUsersPayload requestObj = new GetAllUsersPayload();
        requestObj.setContext(context == null ? getContext() : context);
        return doRequest(requestObj, "GETALLUSERS", new TypeReference<List<RaptureUser>>() {
        });
    }

    // Context-free variants delegate with a null context, so the session's own context is used.

    public Map<String, String> getSystemProperties(List<String> keys) {
        // Like every context-free overload below it, this passes null as the context. That null
        // reaches the fallback in the context-taking method, which substitutes getContext().
        // Passing a real context instead would bypass that fallback.
        return getSystemProperties(null, keys);
    }

    public List<RepoConfig> getRepoConfig() {
        // Forwards with null and no other argument, so it sends exactly what getRepoConfig(null)
        // would.
        return getRepoConfig(null);
    }

    public List<CallingContext> getSessionsForUser(String user) {
        return getSessionsForUser(null, user);
    }

    public RapturePartition getPartition(String name) {
        return getPartition(null, name);
    }

    public List<RapturePartition> getPartitions() {
        return getPartitions(null);
    }

    public RapturePartition createPartition(String name) {
        return createPartition(null, name);
    }

    public Boolean doesPartitionExist(String name) {
        return doesPartitionExist(null, name);
    }

    public Boolean dropPartition(String name, Boolean force) {
        return dropPartition(null, name, force);
    }

    public RaptureType createType(String partition, String name, String configuration) {
        return createType(null, partition, name, configuration);
    }

    public Boolean doesTypeExist(String partition, String name) {
        return doesTypeExist(null, partition, name);
    }

    public List<RaptureType> getTypesForPartition(String partition) {
        return getTypesForPartition(null, partition);
    }

    public RaptureType getType(String partition, String name) {
        return getType(null, partition, name);
    }

    public Boolean dropType(String partition, String name) {
        return dropType(null, partition, name);
    }

    public List<String> getPerspectives(String partition, String typeName) {
        return getPerspectives(null, partition, typeName);
    }

    public List<String> getTags(String partition, String typeName) {
        return getTags(null, partition, typeName);
    }

    public Boolean deleteUser(String userName) {
        return deleteUser(null, userName);
    }

    public Boolean addUser(String userName, String description, String hashPassword, String email) {
        return addUser(null, userName, description, hashPassword, email);
    }

    public Boolean doesUserExist(String userName) {
        return doesUserExist(null, userName);
    }

    public RaptureUser generateApiUser(String prefix, String description) {
        return generateApiUser(null, prefix, description);
    }

    public Boolean resetUserPassword(String userName, String newHashPassword) {
        return resetUserPassword(null, userName, newHashPassword);
    }

    public List<RaptureRemote> getRemotes() {
        return getRemotes(null);
    }

    public RaptureRemote addRemote(String name, String description, String url, String apiKey) {
        return addRemote(null, name, description, url, apiKey);
    }

    public Boolean removeRemote(String name) {
        return removeRemote(null, name);
    }

    public Boolean updateRemoteApiKey(String name, String apiKey) {
        return updateRemoteApiKey(null, name, apiKey);
    }

    public Boolean setRemoteForType(String partition, String typeName, String perspective, String remote, String remotePartition, String remoteTypeName,
            String remotePerspective) {
        // Passes all seven strings through in the same order after the null context. Any
        // reordering here would silently pair the wrong local and remote fields.
        return setRemoteForType(null, partition, typeName, perspective, remote, remotePartition, remoteTypeName, remotePerspective);
    }

    public Boolean clearRemoteForType(String partition, String typeName, String perspective) {
        return clearRemoteForType(null, partition, typeName, perspective);
    }

    public Boolean pullPerspective(String partition, String typeName, String perspective) {
        return pullPerspective(null, partition, typeName, perspective);
    }

    public Boolean setOperationOnType(String partition, String typeName, String opName, String paramDef, String scriptName) {
        return setOperationOnType(null, partition, typeName, opName, paramDef, scriptName);
    }

    public Boolean removeOperationFromType(String partition, String typeName, String opName) {
        return removeOperationFromType(null, partition, typeName, opName);
    }

    public List<RaptureOperation> getOperationsForType(String partition, String typeName) {
        return getOperationsForType(null, partition, typeName);
    }

    public RaptureOperation getOperationForType(String partition, String typeName, String opName) {
        return getOperationForType(null, partition, typeName, opName);
    }

    public Boolean doesOperationExist(String partition, String typeName, String opName) {
        return doesOperationExist(null, partition, typeName, opName);
    }

    public RaptureView getView(String partition, String name) {
        return getView(null, partition, name);
    }

    public List<RaptureView> getViewsForPartition(String partition) {
        return getViewsForPartition(null, partition);
    }

    public Boolean dropView(String partition, String name) {
        return dropView(null, partition, name);
    }

    public RaptureView createView(String partition, String name, String filterFn, String mapFn, String parameterSpec, String columnSpec) {
        return createView(null, partition, name, filterFn, mapFn, parameterSpec, columnSpec);
    }

    public Boolean doesViewExist(String partition, String name) {
        return doesViewExist(null, partition, name);
    }

    public Boolean addTemplate(String name, String template, Boolean overwrite) {
        return addTemplate(null, name, template, overwrite);
    }

    public String runTemplate(String name, String params) {
        return runTemplate(null, name, params);
    }

    public String getTemplate(String name) {
        return getTemplate(null, name);
    }

    public Boolean cloneType(String srcPartition, String srcType, String srcPerspective, String targPartition, String targType, String targPerspective,
            Boolean wipe) {
        // Keeps the source triple, the target triple and then wipe in the same order as the
        // context-taking cloneType. A mismatch would not be caught by the compiler because six of
        // the arguments share one type.
        return cloneType(null, srcPartition, srcType, srcPerspective, targPartition, targType, targPerspective, wipe);
    }

    public Boolean addIPToWhiteList(String ipAddress) {
        return addIPToWhiteList(null, ipAddress);
    }

    public Boolean removeIPFromWhiteList(String ipAddress) {
        return removeIPFromWhiteList(null, ipAddress);
    }

    public List<String> getIPWhiteList() {
        return getIPWhiteList(null);
    }

    public String runBatchScript(String script) {
        return runBatchScript(null, script);
    }

    public List<RaptureUser> getAllUsers() {
        // The last context-free overload. Like the others, it adds no logic of its own beyond
        // passing null as the context.
        return getAllUsers(null);
    }

}
