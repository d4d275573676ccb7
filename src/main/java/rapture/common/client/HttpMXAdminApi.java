/*
 * Implements the admin and script-admin client interfaces by turning each call into one JSON
 * request and decoding the reply. Each method that takes a RaptureCallingContext fills its own
 * payload object, using getContext() when the context is null, and serializes it with JacksonUtil.
 * It sends the payload through the inherited makeRequest under an uppercase operation name and
 * parses the reply into a GeneralResponse. The content nested in that response is decoded into the
 * declared return type through a TypeReference, and a missing response, inner response or content
 * yields null instead. Each overload without a context passes null to its full form, and failures
 * inside the request block are rethrown as RaptException.
 */
package rapture.common.client;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.RapturePartition;
import rapture.common.RaptureRemote;
import rapture.common.api.IMXAdminApi;
import rapture.common.api.IMXScriptAdminApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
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
import rapture.common.shared.admin.SetTriggerQueueForTypePayload;
import rapture.common.shared.admin.UpdateRemoteApiKeyPayload;

/**
 * Declares no fields of its own. Every method therefore works only from its arguments and the
 * inherited getContext, makeRequest and responseFromJson, and two calls on one instance share
 * nothing beyond what the superclass keeps.
 */
public class HttpMXAdminApi extends BaseHttpApi implements IMXAdminApi, IMXScriptAdminApi {
    /**
     * Hands the login object and the fixed string "admin" to the superclass. No method here reads
     * either value again directly, so how requests are addressed and authenticated depends on what
     * the superclass does with them.
     */
    public HttpMXAdminApi(HttpMXLoginApi login) {
        super(login, "admin");
    }

    @Override
    public Boolean addIPToWhiteList(RaptureCallingContext context, String ipAddress) {
        AddIPToWhiteListPayload requestObj = new AddIPToWhiteListPayload();
        // getContext() runs here, before the try block, so an exception from it reaches the caller
        // unwrapped rather than as RaptException. A non-null caller context is sent exactly as
        // given; only null triggers the default.
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setIpAddress(ipAddress);
        try {
            // Serialization sits inside the try block, so a payload that JacksonUtil cannot turn
            // into JSON is reported as RaptException, the same way a failure in makeRequest is.
            String responseObjectJson = makeRequest("ADDIPTOWHITELIST", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            // Each link is tested in order, so a reply missing the outer response, the inner
            // response or its content returns null instead of throwing NullPointerException. For a
            // Boolean method, null is a third outcome next to false, and unboxing it into a
            // primitive boolean throws.
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            // The anonymous TypeReference subclass carries the full target type to the decoder.
            // For Boolean it adds nothing over the class, but the same form lets the list- and
            // map-returning methods below keep their element types, which erasure would otherwise
            // drop.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean addIPToWhiteList(String ipAddress) {
        return addIPToWhiteList(null, ipAddress);
    }

    /**
     * Sends name, description, url and apiKey without any check on the client side, so an empty or
     * malformed url is only noticed after makeRequest, if at all. The reply content is decoded as
     * a RaptureRemote rather than a Boolean.
     */
    @Override
    public RaptureRemote addRemote(RaptureCallingContext context, String name, String description, String url, String apiKey) {
        AddRemotePayload requestObj = new AddRemotePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        requestObj.setDescription(description);
        requestObj.setUrl(url);
        // The api key is copied into the JSON body unchanged from the argument; nothing here
        // encodes or masks it.
        requestObj.setApiKey(apiKey);
        try {
            String responseObjectJson = makeRequest("ADDREMOTE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            // Content that does not fit the RaptureRemote model fails inside objectFromJson and
            // reaches the caller as RaptException, while content that is absent yields null.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureRemote>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * For callers without a context of their own. The four strings are forwarded in the same
     * order, and the full form then fills in getContext().
     */
    @Override
    public RaptureRemote addRemote(String name, String description, String url, String apiKey) {
        return addRemote(null, name, description, url, apiKey);
    }

    /**
     * overwrite is a boxed Boolean passed through untouched, so null, true and false are three
     * distinct values in the payload; this client never defaults it.
     */
    @Override
    public Boolean addTemplate(RaptureCallingContext context, String name, String template, Boolean overwrite) {
        AddTemplatePayload requestObj = new AddTemplatePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        requestObj.setTemplate(template);
        requestObj.setOverwrite(overwrite);
        try {
            String responseObjectJson = makeRequest("ADDTEMPLATE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards name, template and overwrite unchanged, with a null context that becomes
     * getContext() in the full form.
     */
    @Override
    public Boolean addTemplate(String name, String template, Boolean overwrite) {
        return addTemplate(null, name, template, overwrite);
    }

    /**
     * hashPassword is placed in the payload exactly as given; nothing in this method hashes or
     * transforms it, so whatever form the caller passes is what is sent. The Boolean result may
     * also be null when the reply has no content.
     */
    @Override
    public Boolean addUser(RaptureCallingContext context, String userName, String description, String hashPassword) {
        AddUserPayload requestObj = new AddUserPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setUserName(userName);
        requestObj.setDescription(description);
        requestObj.setHashPassword(hashPassword);
        try {
            String responseObjectJson = makeRequest("ADDUSER", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Same three strings in the same order, sent under the default context.
     */
    @Override
    public Boolean addUser(String userName, String description, String hashPassword) {
        return addUser(null, userName, description, hashPassword);
    }

    /**
     * Addresses a type by the partition, typeName and perspective triple that pullPerspective and
     * the first three arguments of setRemoteForType also use. It sends them under
     * CLEARREMOTEFORTYPE and returns the decoded Boolean.
     */
    @Override
    public Boolean clearRemoteForType(RaptureCallingContext context, String partition, String typeName, String perspective) {
        ClearRemoteForTypePayload requestObj = new ClearRemoteForTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);
        try {
            String responseObjectJson = makeRequest("CLEARREMOTEFORTYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Delegates with a null context; the triple is forwarded positionally, so swapping two of
     * these strings compiles without complaint.
     */
    @Override
    public Boolean clearRemoteForType(String partition, String typeName, String perspective) {
        return clearRemoteForType(null, partition, typeName, perspective);
    }

    /**
     * Copies seven values one to one into the payload: three source coordinates, three target
     * coordinates and the wipe flag. Setter order has no effect on the JSON because each value
     * goes to its own field. The risk lies in the caller swapping src and targ values, which share
     * a type and compile either way.
     */
    @Override
    public Boolean cloneType(RaptureCallingContext context, String srcPartition, String srcType, String srcPerspective, String targPartition, String targType, String targPerspective, Boolean wipe) {
        CloneTypePayload requestObj = new CloneTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setSrcPartition(srcPartition);
        requestObj.setSrcType(srcType);
        requestObj.setSrcPerspective(srcPerspective);
        requestObj.setTargPartition(targPartition);
        requestObj.setTargType(targType);
        requestObj.setTargPerspective(targPerspective);
        // wipe is boxed and forwarded as given, so a null here is sent as null rather than read as
        // false by this client.
        requestObj.setWipe(wipe);
        try {
            String responseObjectJson = makeRequest("CLONETYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards all seven arguments positionally after a null context. Since six are strings, a
     * misordered pair is not caught by the compiler.
     */
    @Override
    public Boolean cloneType(String srcPartition, String srcType, String srcPerspective, String targPartition, String targType, String targPerspective, Boolean wipe) {
        return cloneType(null, srcPartition, srcType, srcPerspective, targPartition, targType, targPerspective, wipe);
    }

    /**
     * Single-argument payload. The created partition comes back as a decoded RapturePartition, or
     * null when the reply content is missing.
     */
    @Override
    public RapturePartition createPartition(RaptureCallingContext context, String name) {
        CreatePartitionPayload requestObj = new CreatePartitionPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("CREATEPARTITION", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RapturePartition>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form of createPartition.
     */
    @Override
    public RapturePartition createPartition(String name) {
        return createPartition(null, name);
    }

    /**
     * configuration is sent as an opaque string; this class neither parses nor checks it. The
     * reply content is decoded as a RaptureType.
     */
    @Override
    public RaptureType createType(RaptureCallingContext context, String partition, String name, String configuration) {
        CreateTypePayload requestObj = new CreateTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        requestObj.setConfiguration(configuration);
        try {
            String responseObjectJson = makeRequest("CREATETYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureType>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards partition, name and configuration after a null context.
     */
    @Override
    public RaptureType createType(String partition, String name, String configuration) {
        return createType(null, partition, name, configuration);
    }

    /**
     * filterFn, mapFn, parameterSpec and columnSpec are free-form strings copied unchanged into
     * the payload. The returned RaptureView is whatever the reply content decodes to.
     */
    @Override
    public RaptureView createView(RaptureCallingContext context, String partition, String name, String filterFn, String mapFn, String parameterSpec, String columnSpec) {
        CreateViewPayload requestObj = new CreateViewPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        requestObj.setFilterFn(filterFn);
        requestObj.setMapFn(mapFn);
        requestObj.setParameterSpec(parameterSpec);
        requestObj.setColumnSpec(columnSpec);
        try {
            String responseObjectJson = makeRequest("CREATEVIEW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureView>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * The six arguments keep the order of the full form, minus the leading context.
     */
    @Override
    public RaptureView createView(String partition, String name, String filterFn, String mapFn, String parameterSpec, String columnSpec) {
        return createView(null, partition, name, filterFn, mapFn, parameterSpec, columnSpec);
    }

    /**
     * Sends only the user name. The result follows the Boolean rule used throughout: true or false
     * from decoded content, or null when there is none.
     */
    @Override
    public Boolean deleteUser(RaptureCallingContext context, String userName) {
        DeleteUserPayload requestObj = new DeleteUserPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setUserName(userName);
        try {
            String responseObjectJson = makeRequest("DELETEUSER", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form; the name is forwarded unchanged.
     */
    @Override
    public Boolean deleteUser(String userName) {
        return deleteUser(null, userName);
    }

    /**
     * An existence check that can answer null as well as true or false. Writing if
     * (doesOperationExist(...)) unboxes the result and throws NullPointerException on a reply
     * without content. Boolean.TRUE.equals(result) treats that case as false instead.
     */
    @Override
    public Boolean doesOperationExist(RaptureCallingContext context, String partition, String typeName, String opName) {
        DoesOperationExistPayload requestObj = new DoesOperationExistPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setOpName(opName);
        try {
            String responseObjectJson = makeRequest("DOESOPERATIONEXIST", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards the partition, type and operation names with a null context.
     */
    @Override
    public Boolean doesOperationExist(String partition, String typeName, String opName) {
        return doesOperationExist(null, partition, typeName, opName);
    }

    /**
     * Same three-valued result as the other existence checks. A caller that needs a plain yes or
     * no must decide how to read null.
     */
    @Override
    public Boolean doesPartitionExist(RaptureCallingContext context, String name) {
        DoesPartitionExistPayload requestObj = new DoesPartitionExistPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("DOESPARTITIONEXIST", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form of the partition check.
     */
    @Override
    public Boolean doesPartitionExist(String name) {
        return doesPartitionExist(null, name);
    }

    /**
     * partition and name together identify the type being tested; both are sent as given, and null
     * values are not rejected here.
     */
    @Override
    public Boolean doesTypeExist(RaptureCallingContext context, String partition, String name) {
        DoesTypeExistPayload requestObj = new DoesTypeExistPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("DOESTYPEEXIST", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards both names with a null context.
     */
    @Override
    public Boolean doesTypeExist(String partition, String name) {
        return doesTypeExist(null, partition, name);
    }

    /**
     * Existence test by user name. The decoded Boolean can be null, so compare with Boolean.TRUE
     * rather than unboxing.
     */
    @Override
    public Boolean doesUserExist(RaptureCallingContext context, String userName) {
        DoesUserExistPayload requestObj = new DoesUserExistPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setUserName(userName);
        try {
            String responseObjectJson = makeRequest("DOESUSEREXIST", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form of the user check.
     */
    @Override
    public Boolean doesUserExist(String userName) {
        return doesUserExist(null, userName);
    }

    /**
     * View existence is keyed by partition and view name, the same pair that getView and dropView
     * take.
     */
    @Override
    public Boolean doesViewExist(RaptureCallingContext context, String partition, String name) {
        DoesViewExistPayload requestObj = new DoesViewExistPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("DOESVIEWEXIST", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards partition and view name with a null context.
     */
    @Override
    public Boolean doesViewExist(String partition, String name) {
        return doesViewExist(null, partition, name);
    }

    /**
     * force is a boxed Boolean forwarded unchanged; this method does not turn null into false.
     */
    @Override
    public Boolean dropPartition(RaptureCallingContext context, String name, Boolean force) {
        DropPartitionPayload requestObj = new DropPartitionPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        requestObj.setForce(force);
        try {
            String responseObjectJson = makeRequest("DROPPARTITION", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form; name and force keep their order.
     */
    @Override
    public Boolean dropPartition(String name, Boolean force) {
        return dropPartition(null, name, force);
    }

    /**
     * Sends the partition and type name under DROPTYPE and decodes a Boolean, which is null when
     * the reply has no content.
     */
    @Override
    public Boolean dropType(RaptureCallingContext context, String partition, String name) {
        DropTypePayload requestObj = new DropTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("DROPTYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards partition and type name with a null context.
     */
    @Override
    public Boolean dropType(String partition, String name) {
        return dropType(null, partition, name);
    }

    /**
     * Uses the same partition and name pair as getView and doesViewExist, sent under DROPVIEW.
     */
    @Override
    public Boolean dropView(RaptureCallingContext context, String partition, String name) {
        DropViewPayload requestObj = new DropViewPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("DROPVIEW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form of dropView.
     */
    @Override
    public Boolean dropView(String partition, String name) {
        return dropView(null, partition, name);
    }

    /**
     * Sends only a prefix and a description. The RaptureUser returned is produced after
     * makeRequest and decoded from the reply content, or is null when that content is missing.
     */
    @Override
    public RaptureUser generateApiUser(RaptureCallingContext context, String prefix, String description) {
        GenerateApiUserPayload requestObj = new GenerateApiUserPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPrefix(prefix);
        requestObj.setDescription(description);
        try {
            String responseObjectJson = makeRequest("GENERATEAPIUSER", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureUser>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards prefix and description with a null context.
     */
    @Override
    public RaptureUser generateApiUser(String prefix, String description) {
        return generateApiUser(null, prefix, description);
    }

    /**
     * Declared before its context form, unlike most pairs in this class; declaration order has no
     * effect in Java.
     */
    @Override
    public List<String> getIPWhiteList() {
        return getIPWhiteList(null);
    }

    /**
     * The payload carries nothing but the context. The content is decoded as List<String>, so null
     * (no content) and an empty list (content that decoded to an empty array) are different
     * outcomes for the caller.
     */
    @Override
    public List<String> getIPWhiteList(RaptureCallingContext context) {
        GetIPWhiteListPayload requestObj = new GetIPWhiteListPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        try {
            String responseObjectJson = makeRequest("GETIPWHITELIST", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Looks up one operation by partition, type name and operation name, and decodes it into a
     * RaptureOperation, or returns null when no content comes back.
     */
    @Override
    public RaptureOperation getOperationForType(RaptureCallingContext context, String partition, String typeName, String opName) {
        GetOperationForTypePayload requestObj = new GetOperationForTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setOpName(opName);
        try {
            String responseObjectJson = makeRequest("GETOPERATIONFORTYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureOperation>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form; the three names are forwarded in order.
     */
    @Override
    public RaptureOperation getOperationForType(String partition, String typeName, String opName) {
        return getOperationForType(null, partition, typeName, opName);
    }

    /**
     * The TypeReference argument List<RaptureOperation> is what gives the decoder the element
     * type, so each entry comes back as a RaptureOperation.
     */
    @Override
    public List<RaptureOperation> getOperationsForType(RaptureCallingContext context, String partition, String typeName) {
        GetOperationsForTypePayload requestObj = new GetOperationsForTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        try {
            String responseObjectJson = makeRequest("GETOPERATIONSFORTYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureOperation>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards partition and type name with a null context.
     */
    @Override
    public List<RaptureOperation> getOperationsForType(String partition, String typeName) {
        return getOperationsForType(null, partition, typeName);
    }

    /**
     * Fetches a single partition by name; the result decodes to RapturePartition, the same type
     * createPartition returns.
     */
    @Override
    public RapturePartition getPartition(RaptureCallingContext context, String name) {
        GetPartitionPayload requestObj = new GetPartitionPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("GETPARTITION", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RapturePartition>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form of getPartition.
     */
    @Override
    public RapturePartition getPartition(String name) {
        return getPartition(null, name);
    }

    /**
     * No-argument form that passes a null context, which the full form replaces with getContext().
     */
    @Override
    public List<RapturePartition> getPartitions() {
        return getPartitions(null);
    }

    /**
     * Context-only payload whose content decodes to List<RapturePartition>. An empty partition set
     * and a missing reply body come back as an empty list and null respectively.
     */
    @Override
    public List<RapturePartition> getPartitions(RaptureCallingContext context) {
        GetPartitionsPayload requestObj = new GetPartitionsPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        try {
            String responseObjectJson = makeRequest("GETPARTITIONS", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RapturePartition>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Lists perspective names for one type as List<String>. These are the same strings that
     * clearRemoteForType, pullPerspective and setRemoteForType accept as their perspective
     * argument.
     */
    @Override
    public List<String> getPerspectives(RaptureCallingContext context, String partition, String typeName) {
        GetPerspectivesPayload requestObj = new GetPerspectivesPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        try {
            String responseObjectJson = makeRequest("GETPERSPECTIVES", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards partition and type name with a null context.
     */
    @Override
    public List<String> getPerspectives(String partition, String typeName) {
        return getPerspectives(null, partition, typeName);
    }

    /**
     * No-argument form of getRemotes, running under getContext().
     */
    @Override
    public List<RaptureRemote> getRemotes() {
        return getRemotes(null);
    }

    /**
     * Decodes into List<RaptureRemote>, the element type that addRemote returns singly.
     */
    @Override
    public List<RaptureRemote> getRemotes(RaptureCallingContext context) {
        GetRemotesPayload requestObj = new GetRemotesPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        try {
            String responseObjectJson = makeRequest("GETREMOTES", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureRemote>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * No-argument form of getRepoConfig under the default context.
     */
    @Override
    public List<RepoConfig> getRepoConfig() {
        return getRepoConfig(null);
    }

    /**
     * Context-only payload; each element of the decoded list is a RepoConfig.
     */
    @Override
    public List<RepoConfig> getRepoConfig(RaptureCallingContext context) {
        GetRepoConfigPayload requestObj = new GetRepoConfigPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        try {
            String responseObjectJson = makeRequest("GETREPOCONFIG", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RepoConfig>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * user is a plain string, and each element of the result is decoded as a
     * RaptureCallingContext. That is the same type every context-taking method here accepts as its
     * first argument.
     */
    @Override
    public List<RaptureCallingContext> getSessionsForUser(RaptureCallingContext context, String user) {
        GetSessionsForUserPayload requestObj = new GetSessionsForUserPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setUser(user);
        try {
            String responseObjectJson = makeRequest("GETSESSIONSFORUSER", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureCallingContext>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards the user string with a null context.
     */
    @Override
    public List<RaptureCallingContext> getSessionsForUser(String user) {
        return getSessionsForUser(null, user);
    }

    /**
     * Declared ahead of its context form; keys is forwarded as the same list reference.
     */
    @Override
    public Map<String, String> getSystemProperties(List<String> keys) {
        return getSystemProperties(null, keys);
    }

    /**
     * keys is serialized as given, and an empty or null list is not treated specially before
     * sending. The content decodes to Map<String, String>, which is null when the reply carries no
     * content.
     */
    @Override
    public Map<String, String> getSystemProperties(RaptureCallingContext context, List<String> keys) {
        GetSystemPropertiesPayload requestObj = new GetSystemPropertiesPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setKeys(keys);
        try {
            String responseObjectJson = makeRequest("GETSYSTEMPROPERTIES", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Map<String, String>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Returns tag strings for a partition and type pair as List<String>, following the same
     * null-versus-empty distinction as the other list calls.
     */
    @Override
    public List<String> getTags(RaptureCallingContext context, String partition, String typeName) {
        GetTagsPayload requestObj = new GetTagsPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        try {
            String responseObjectJson = makeRequest("GETTAGS", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<String>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form of getTags.
     */
    @Override
    public List<String> getTags(String partition, String typeName) {
        return getTags(null, partition, typeName);
    }

    /**
     * The template is decoded as a String, the same kind of value addTemplate sends as its
     * template argument.
     */
    @Override
    public String getTemplate(RaptureCallingContext context, String name) {
        GetTemplatePayload requestObj = new GetTemplatePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("GETTEMPLATE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards the template name with a null context.
     */
    @Override
    public String getTemplate(String name) {
        return getTemplate(null, name);
    }

    /**
     * Reads one type by partition and name into a RaptureType, the same model that createType and
     * setTriggerQueueForType return.
     */
    @Override
    public RaptureType getType(RaptureCallingContext context, String partition, String name) {
        GetTypePayload requestObj = new GetTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("GETTYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureType>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form of getType.
     */
    @Override
    public RaptureType getType(String partition, String name) {
        return getType(null, partition, name);
    }

    /**
     * Decodes into List<RaptureType>; the type argument in the TypeReference must stay in step
     * with the declared return type, or elements will not be RaptureType.
     */
    @Override
    public List<RaptureType> getTypesForPartition(RaptureCallingContext context, String partition) {
        GetTypesForPartitionPayload requestObj = new GetTypesForPartitionPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        try {
            String responseObjectJson = makeRequest("GETTYPESFORPARTITION", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureType>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards the partition name with a null context.
     */
    @Override
    public List<RaptureType> getTypesForPartition(String partition) {
        return getTypesForPartition(null, partition);
    }

    /**
     * Fetches one view by partition and name into a RaptureView, matching the model createView
     * returns.
     */
    @Override
    public RaptureView getView(RaptureCallingContext context, String partition, String name) {
        GetViewPayload requestObj = new GetViewPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("GETVIEW", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureView>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form of getView.
     */
    @Override
    public RaptureView getView(String partition, String name) {
        return getView(null, partition, name);
    }

    /**
     * Returns every view the reply lists for the partition as List<RaptureView>, or null when the
     * content is missing.
     */
    @Override
    public List<RaptureView> getViewsForPartition(RaptureCallingContext context, String partition) {
        GetViewsForPartitionPayload requestObj = new GetViewsForPartitionPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        try {
            String responseObjectJson = makeRequest("GETVIEWSFORPARTITION", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureView>>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards the partition with a null context.
     */
    @Override
    public List<RaptureView> getViewsForPartition(String partition) {
        return getViewsForPartition(null, partition);
    }

    /**
     * Sends the partition, typeName and perspective triple under PULLPERSPECTIVE and returns a
     * Boolean that may be null.
     */
    @Override
    public Boolean pullPerspective(RaptureCallingContext context, String partition, String typeName, String perspective) {
        PullPerspectivePayload requestObj = new PullPerspectivePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);
        try {
            String responseObjectJson = makeRequest("PULLPERSPECTIVE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form; the three strings keep their order.
     */
    @Override
    public Boolean pullPerspective(String partition, String typeName, String perspective) {
        return pullPerspective(null, partition, typeName, perspective);
    }

    /**
     * Counterpart of addIPToWhiteList. It takes the same single ipAddress field and sends it under
     * REMOVEIPFROMWHITELIST.
     */
    @Override
    public Boolean removeIPFromWhiteList(RaptureCallingContext context, String ipAddress) {
        RemoveIPFromWhiteListPayload requestObj = new RemoveIPFromWhiteListPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setIpAddress(ipAddress);
        try {
            String responseObjectJson = makeRequest("REMOVEIPFROMWHITELIST", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards the address with a null context.
     */
    @Override
    public Boolean removeIPFromWhiteList(String ipAddress) {
        return removeIPFromWhiteList(null, ipAddress);
    }

    /**
     * Uses the same partition, typeName and opName fields as doesOperationExist and
     * getOperationForType, sent under REMOVEOPERATIONFROMTYPE.
     */
    @Override
    public Boolean removeOperationFromType(RaptureCallingContext context, String partition, String typeName, String opName) {
        RemoveOperationFromTypePayload requestObj = new RemoveOperationFromTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setOpName(opName);
        try {
            String responseObjectJson = makeRequest("REMOVEOPERATIONFROMTYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form of removeOperationFromType.
     */
    @Override
    public Boolean removeOperationFromType(String partition, String typeName, String opName) {
        return removeOperationFromType(null, partition, typeName, opName);
    }

    /**
     * Identifies the remote only by name, the same name given to addRemote and updateRemoteApiKey.
     */
    @Override
    public Boolean removeRemote(RaptureCallingContext context, String name) {
        RemoveRemotePayload requestObj = new RemoveRemotePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        try {
            String responseObjectJson = makeRequest("REMOVEREMOTE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards the remote name with a null context.
     */
    @Override
    public Boolean removeRemote(String name) {
        return removeRemote(null, name);
    }

    /**
     * newHashPassword is forwarded unchanged, as addUser does with hashPassword; no hashing or
     * checking happens in this class.
     */
    @Override
    public Boolean resetUserPassword(RaptureCallingContext context, String userName, String newHashPassword) {
        ResetUserPasswordPayload requestObj = new ResetUserPasswordPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setUserName(userName);
        requestObj.setNewHashPassword(newHashPassword);
        try {
            String responseObjectJson = makeRequest("RESETUSERPASSWORD", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form; userName and newHashPassword keep their order.
     */
    @Override
    public Boolean resetUserPassword(String userName, String newHashPassword) {
        return resetUserPassword(null, userName, newHashPassword);
    }

    /**
     * The whole script text goes into the payload as one string. The result is the String that
     * JacksonUtil decodes from the reply content, or null when there is none.
     */
    @Override
    public String runBatchScript(RaptureCallingContext context, String script) {
        RunBatchScriptPayload requestObj = new RunBatchScriptPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setScript(script);
        try {
            String responseObjectJson = makeRequest("RUNBATCHSCRIPT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards the script with a null context.
     */
    @Override
    public String runBatchScript(String script) {
        return runBatchScript(null, script);
    }

    /**
     * params is a single string rather than a map; any structure inside it is left to the caller
     * and is sent unparsed.
     */
    @Override
    public String runTemplate(RaptureCallingContext context, String name, String params) {
        RunTemplatePayload requestObj = new RunTemplatePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        requestObj.setParams(params);
        try {
            String responseObjectJson = makeRequest("RUNTEMPLATE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<String>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form; name and params keep their order.
     */
    @Override
    public String runTemplate(String name, String params) {
        return runTemplate(null, name, params);
    }

    /**
     * Attaches an operation by sending five strings: the type's partition and name, the operation
     * name, paramDef and scriptName. The same partition, typeName and opName fields later address
     * it in getOperationForType and removeOperationFromType.
     */
    @Override
    public Boolean setOperationOnType(RaptureCallingContext context, String partition, String typeName, String opName, String paramDef, String scriptName) {
        SetOperationOnTypePayload requestObj = new SetOperationOnTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setOpName(opName);
        requestObj.setParamDef(paramDef);
        requestObj.setScriptName(scriptName);
        try {
            String responseObjectJson = makeRequest("SETOPERATIONONTYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards all five strings positionally after a null context.
     */
    @Override
    public Boolean setOperationOnType(String partition, String typeName, String opName, String paramDef, String scriptName) {
        return setOperationOnType(null, partition, typeName, opName, paramDef, scriptName);
    }

    /**
     * The first three values locate the local type and perspective, and the last four point to the
     * remote side, much like cloneType's source and target split. All seven are strings, so a
     * misordered argument compiles silently.
     */
    @Override
    public Boolean setRemoteForType(RaptureCallingContext context, String partition, String typeName, String perspective, String remote, String remotePartition, String remoteTypeName, String remotePerspective) {
        SetRemoteForTypePayload requestObj = new SetRemoteForTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setTypeName(typeName);
        requestObj.setPerspective(perspective);
        requestObj.setRemote(remote);
        requestObj.setRemotePartition(remotePartition);
        requestObj.setRemoteTypeName(remoteTypeName);
        requestObj.setRemotePerspective(remotePerspective);
        try {
            String responseObjectJson = makeRequest("SETREMOTEFORTYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Forwards seven strings with a null context; their order must match the full form exactly.
     */
    @Override
    public Boolean setRemoteForType(String partition, String typeName, String perspective, String remote, String remotePartition, String remoteTypeName, String remotePerspective) {
        return setRemoteForType(null, partition, typeName, perspective, remote, remotePartition, remoteTypeName, remotePerspective);
    }

    /**
     * Unlike the other two set methods here, which return Boolean, this one decodes the reply
     * content into a RaptureType.
     */
    @Override
    public RaptureType setTriggerQueueForType(RaptureCallingContext context, String partition, String name, String triggerQueue) {
        SetTriggerQueueForTypePayload requestObj = new SetTriggerQueueForTypePayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setPartition(partition);
        requestObj.setName(name);
        requestObj.setTriggerQueue(triggerQueue);
        try {
            String responseObjectJson = makeRequest("SETTRIGGERQUEUEFORTYPE", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureType>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Default-context form; partition, name and triggerQueue are forwarded in order.
     */
    @Override
    public RaptureType setTriggerQueueForType(String partition, String name, String triggerQueue) {
        return setTriggerQueueForType(null, partition, name, triggerQueue);
    }

    /**
     * Targets the remote by the name used in addRemote and removeRemote, and sends the new apiKey
     * unchanged in the payload.
     */
    @Override
    public Boolean updateRemoteApiKey(RaptureCallingContext context, String name, String apiKey) {
        UpdateRemoteApiKeyPayload requestObj = new UpdateRemoteApiKeyPayload();
        requestObj.setContext((context == null) ? getContext() : context);
        requestObj.setName(name);
        requestObj.setApiKey(apiKey);
        try {
            String responseObjectJson = makeRequest("UPDATEREMOTEAPIKEY", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }

    /**
     * Last default-context overload; like the rest, it passes null so that the full form sends
     * getContext().
     */
    @Override
    public Boolean updateRemoteApiKey(String name, String apiKey) {
        return updateRemoteApiKey(null, name, apiKey);
    }
}
