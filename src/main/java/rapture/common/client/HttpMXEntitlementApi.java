/*
 * Client-side entitlement operations that follow one sequence in every method: fill a payload
 * object, serialize it to JSON, send it through the inherited makeRequest under an upper-case
 * command name, and parse the reply back into the declared type. Each operation has two forms. The
 * form without a calling context passes null, and the context-taking form then substitutes the
 * context held by the base class. A reply with no response or no content yields null rather than
 * an error, and any exception raised while serializing, sending or parsing is rethrown wrapped in
 * a RaptException.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.api.IMXEntitlementApi;
import rapture.common.api.IMXScriptEntitlementApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.model.RaptureEntitlement;
import rapture.common.model.RaptureEntitlementGroup;
import rapture.common.shared.entitlement.AddEntitlementGroupPayload;
import rapture.common.shared.entitlement.AddEntitlementPayload;
import rapture.common.shared.entitlement.AddGroupToEntitlementPayload;
import rapture.common.shared.entitlement.AddUserToEntitlementGroupPayload;
import rapture.common.shared.entitlement.DeleteEntitlementGroupPayload;
import rapture.common.shared.entitlement.DeleteEntitlementPayload;
import rapture.common.shared.entitlement.GetEntitlementGroupsPayload;
import rapture.common.shared.entitlement.GetEntitlementsPayload;
import rapture.common.shared.entitlement.RemoveGroupFromEntitlementPayload;
import rapture.common.shared.entitlement.RemoveUserFromEntitlementGroupPayload;

/**
 * One set of methods satisfies both IMXEntitlementApi and IMXScriptEntitlementApi. The class
 * declares no fields of its own, so all state it relies on lives in BaseHttpApi.
 */
public class HttpMXEntitlementApi extends BaseHttpApi implements IMXEntitlementApi, IMXScriptEntitlementApi {

    public HttpMXEntitlementApi(HttpMXLoginApi login) {
        // The base class keeps the login object and the "entitlement" name. The getContext and
        // makeRequest calls used by every method below come from it.
        super(login, "entitlement");
    }

    @Override
    public RaptureEntitlement addEntitlement(RaptureCallingContext context, String name, String initialGroup) {
        AddEntitlementPayload requestObj = new AddEntitlementPayload();

        // A null context falls back to getContext(), which is how each context-free overload below
        // gets a context. An explicit context is placed on the payload as given.
        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setName(name);
        requestObj.setInitialGroup(initialGroup);

        try {
            // The command string must match what the receiving side expects for this payload type.
            // Payload fields not set above go out with whatever values the payload holds after
            // construction.
            String responseObjectJson = makeRequest("ADDENTITLEMENT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            // This guards the getter chain. A null GeneralResponse, a null inner response or null
            // content all return null, so callers must treat null as "no result" rather than
            // expect an exception.
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            // The anonymous TypeReference subclass passes the full generic target type to Jackson.
            // Here it yields a single RaptureEntitlement, and the list-returning methods below
            // depend on the same mechanism to get typed elements.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureEntitlement>() {});
        }
        catch(Exception e) {
            // This catches every exception, including runtime ones from makeRequest or Jackson,
            // and wraps it in a RaptException. Callers therefore see a single exception type
            // whatever stage failed.
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureEntitlement addEntitlement(String name, String initialGroup) {
        // Passing null makes the context-taking overload use the base-class context. Every other
        // context-free method in this class follows the same pattern.
        return this.addEntitlement((RaptureCallingContext)null,name,initialGroup);
    }

    @Override
    public RaptureEntitlementGroup addEntitlementGroup(RaptureCallingContext context, String name) {
        AddEntitlementGroupPayload requestObj = new AddEntitlementGroupPayload();

        // Same null-context fallback as addEntitlement. Only the group name is sent, with no
        // initial members.
        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setName(name);

        try {
            String responseObjectJson = makeRequest("ADDENTITLEMENTGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            // The reply content is parsed as a RaptureEntitlementGroup rather than a
            // RaptureEntitlement, matching the group-level command.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureEntitlementGroup>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureEntitlementGroup addEntitlementGroup(String name) {
        return this.addEntitlementGroup((RaptureCallingContext)null,name);
    }

    @Override
    public RaptureEntitlement addGroupToEntitlement(RaptureCallingContext context, String name, String group) {
        AddGroupToEntitlementPayload requestObj = new AddGroupToEntitlementPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setName(name);
        // The payload carries the same name and group field pair that removeGroupFromEntitlement
        // sends. Only the payload type and command string differ.
        requestObj.setGroup(group);

        try {
            String responseObjectJson = makeRequest("ADDGROUPTOENTITLEMENT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureEntitlement>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureEntitlement addGroupToEntitlement(String name, String group) {
        return this.addGroupToEntitlement((RaptureCallingContext)null,name,group);
    }

    @Override
    public RaptureEntitlementGroup addUserToEntitlementGroup(RaptureCallingContext context, String name, String user) {
        AddUserToEntitlementGroupPayload requestObj = new AddUserToEntitlementGroupPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setName(name);
        // Here name is the group's name and user is the member to add, so the parsed result is a
        // RaptureEntitlementGroup, not an entitlement.
        requestObj.setUser(user);

        try {
            String responseObjectJson = makeRequest("ADDUSERTOENTITLEMENTGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureEntitlementGroup>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureEntitlementGroup addUserToEntitlementGroup(String name, String user) {
        return this.addUserToEntitlementGroup((RaptureCallingContext)null,name,user);
    }

    @Override
    public Boolean deleteEntitlement(RaptureCallingContext context, String name) {
        DeleteEntitlementPayload requestObj = new DeleteEntitlementPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setName(name);

        try {
            String responseObjectJson = makeRequest("DELETEENTITLEMENT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            // For the delete operations, missing content yields null, not false. A caller that
            // unboxes the result to boolean would then get a NullPointerException.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean deleteEntitlement(String name) {
        return this.deleteEntitlement((RaptureCallingContext)null,name);
    }

    @Override
    public Boolean deleteEntitlementGroup(RaptureCallingContext context, String name) {
        DeleteEntitlementGroupPayload requestObj = new DeleteEntitlementGroupPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setName(name);

        try {
            String responseObjectJson = makeRequest("DELETEENTITLEMENTGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            // Same Boolean-or-null result as deleteEntitlement. A null here means the reply
            // carried no content, not that the group was kept.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public Boolean deleteEntitlementGroup(String name) {
        return this.deleteEntitlementGroup((RaptureCallingContext)null,name);
    }

    @Override
    public List<RaptureEntitlementGroup> getEntitlementGroups() {
        return this.getEntitlementGroups((RaptureCallingContext)null);
    }

    @Override
    public List<RaptureEntitlementGroup> getEntitlementGroups(RaptureCallingContext context) {
        GetEntitlementGroupsPayload requestObj = new GetEntitlementGroupsPayload();

        // Only the calling context is set, because listing groups takes no other arguments.
        requestObj.setContext(context == null ? this.getContext(): context);


        try {
            String responseObjectJson = makeRequest("GETENTITLEMENTGROUPS", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            // This deserializes into a List of RaptureEntitlementGroup. Without the generic
            // TypeReference, Jackson would fill the list with untyped maps instead of group
            // objects.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureEntitlementGroup>>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public List<RaptureEntitlement> getEntitlements() {
        return this.getEntitlements((RaptureCallingContext)null);
    }

    @Override
    public List<RaptureEntitlement> getEntitlements(RaptureCallingContext context) {
        GetEntitlementsPayload requestObj = new GetEntitlementsPayload();

        requestObj.setContext(context == null ? this.getContext(): context);


        try {
            String responseObjectJson = makeRequest("GETENTITLEMENTS", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            // Same list handling as getEntitlementGroups, with RaptureEntitlement elements. A
            // reply without content returns null rather than an empty list.
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureEntitlement>>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureEntitlement removeGroupFromEntitlement(RaptureCallingContext context, String name, String group) {
        // This mirrors addGroupToEntitlement: the same name and group fields are sent under a
        // different payload type and command, and a RaptureEntitlement is parsed from the reply.
        RemoveGroupFromEntitlementPayload requestObj = new RemoveGroupFromEntitlementPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setName(name);
        requestObj.setGroup(group);

        try {
            String responseObjectJson = makeRequest("REMOVEGROUPFROMENTITLEMENT", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureEntitlement>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureEntitlement removeGroupFromEntitlement(String name, String group) {
        return this.removeGroupFromEntitlement((RaptureCallingContext)null,name,group);
    }

    @Override
    public RaptureEntitlementGroup removeUserFromEntitlementGroup(RaptureCallingContext context, String name, String user) {
        // This mirrors addUserToEntitlementGroup with the same name and user fields, and a
        // RaptureEntitlementGroup is parsed from the reply.
        RemoveUserFromEntitlementGroupPayload requestObj = new RemoveUserFromEntitlementGroupPayload();

        requestObj.setContext(context == null ? this.getContext(): context);
        requestObj.setName(name);
        requestObj.setUser(user);

        try {
            String responseObjectJson = makeRequest("REMOVEUSERFROMENTITLEMENTGROUP", JacksonUtil.jsonFromObject(requestObj));
            GeneralResponse resp = responseFromJson(responseObjectJson);
            if (resp==null || resp.getResponse()==null || resp.getResponse().getContent()==null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<RaptureEntitlementGroup>() {});
        }
        catch(Exception e) {
            throw new RaptException(e);
        }
    }

    @Override
    public RaptureEntitlementGroup removeUserFromEntitlementGroup(String name, String user) {
        // A null context here resolves to the base-class context inside the three-argument
        // overload.
        return this.removeUserFromEntitlementGroup((RaptureCallingContext)null,name,user);
    }

}
