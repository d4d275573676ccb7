/*
 * Client for the entitlement operations: listing entitlements and groups, creating and deleting
 * them, and linking groups to entitlements and users to groups. Each context-taking method fills
 * its payload and uses the inherited getContext() when the context is null. It then sends the
 * payload through doRequest with an upper-case operation name and a TypeReference for the reply.
 * The short overloads pass null for the context, so they always take that fallback.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.api.EntitlementApi;
import rapture.common.api.ScriptEntitlementApi;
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
 * Both interfaces share the request code below; the short overloads only delegate.
 */
public class HttpEntitlementApi extends BaseHttpApi implements EntitlementApi, ScriptEntitlementApi {

    /** Create the api. */
    public HttpEntitlementApi(HttpLoginApi loginApi) {
        // The fixed area name "entitlement" goes to the base class with the login api.
        super(loginApi, "entitlement");
    }

    /**
     * Sends only the context; the reply is decoded as a typed list of RaptureEntitlement.
     */
    @Override
    public List<RaptureEntitlement> getEntitlements(CallingContext context) {

        GetEntitlementsPayload requestObj = new GetEntitlementsPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        return doRequest(requestObj, "GETENTITLEMENTS", new TypeReference<List<RaptureEntitlement>>() {
        });

    }

    /**
     * Like getEntitlements, but the reply is decoded as a list of RaptureEntitlementGroup.
     */
    @Override
    public List<RaptureEntitlementGroup> getEntitlementGroups(CallingContext context) {

        GetEntitlementGroupsPayload requestObj = new GetEntitlementGroupsPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        return doRequest(requestObj, "GETENTITLEMENTGROUPS", new TypeReference<List<RaptureEntitlementGroup>>() {
        });

    }

    /**
     * Creates an entitlement by name and sets initialGroup on the payload as given.
     */
    @Override
    public RaptureEntitlement addEntitlement(CallingContext context, String name, String initialGroup) {

        AddEntitlementPayload requestObj = new AddEntitlementPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);
        requestObj.setInitialGroup(initialGroup);

        return doRequest(requestObj, "ADDENTITLEMENT", new TypeReference<RaptureEntitlement>() {
        });

    }

    /**
     * Here name is the entitlement and group is the group being attached; the reply is the
     * entitlement object rather than a flag.
     */
    @Override
    public RaptureEntitlement addGroupToEntitlement(CallingContext context, String name, String group) {

        AddGroupToEntitlementPayload requestObj = new AddGroupToEntitlementPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);
        requestObj.setGroup(group);

        return doRequest(requestObj, "ADDGROUPTOENTITLEMENT", new TypeReference<RaptureEntitlement>() {
        });

    }

    /**
     * Mirrors addGroupToEntitlement with the same two fields; the reply is again a
     * RaptureEntitlement.
     */
    @Override
    public RaptureEntitlement removeGroupFromEntitlement(CallingContext context, String name, String group) {

        RemoveGroupFromEntitlementPayload requestObj = new RemoveGroupFromEntitlementPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);
        requestObj.setGroup(group);

        return doRequest(requestObj, "REMOVEGROUPFROMENTITLEMENT", new TypeReference<RaptureEntitlement>() {
        });

    }

    /**
     * Deletes an entitlement by name and reads the reply as a Boolean.
     */
    @Override
    public Boolean deleteEntitlement(CallingContext context, String name) {

        DeleteEntitlementPayload requestObj = new DeleteEntitlementPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);

        return doRequest(requestObj, "DELETEENTITLEMENT", new TypeReference<Boolean>() {
        });

    }

    /**
     * Same shape as deleteEntitlement, but it sends the group payload and operation name instead.
     */
    @Override
    public Boolean deleteEntitlementGroup(CallingContext context, String name) {

        DeleteEntitlementGroupPayload requestObj = new DeleteEntitlementGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);

        return doRequest(requestObj, "DELETEENTITLEMENTGROUP", new TypeReference<Boolean>() {
        });

    }

    /**
     * Creates a group from a name alone and returns the group object.
     */
    @Override
    public RaptureEntitlementGroup addEntitlementGroup(CallingContext context, String name) {

        AddEntitlementGroupPayload requestObj = new AddEntitlementGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);

        return doRequest(requestObj, "ADDENTITLEMENTGROUP", new TypeReference<RaptureEntitlementGroup>() {
        });

    }

    /**
     * In this method, name identifies the group and user is the member to add. Both are Strings,
     * so swapping them compiles.
     */
    @Override
    public RaptureEntitlementGroup addUserToEntitlementGroup(CallingContext context, String name, String user) {

        AddUserToEntitlementGroupPayload requestObj = new AddUserToEntitlementGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);
        requestObj.setUser(user);

        return doRequest(requestObj, "ADDUSERTOENTITLEMENTGROUP", new TypeReference<RaptureEntitlementGroup>() {
        });

    }

    /**
     * Mirrors addUserToEntitlementGroup with the same field order; the reply is the group object.
     */
    @Override
    public RaptureEntitlementGroup removeUserFromEntitlementGroup(CallingContext context, String name, String user) {

        RemoveUserFromEntitlementGroupPayload requestObj = new RemoveUserFromEntitlementGroupPayload();

        requestObj.setContext((context == null) ? getContext() : context);

        requestObj.setName(name);
        // user is set as given; nothing here checks for null or empty.
        requestObj.setUser(user);

        return doRequest(requestObj, "REMOVEUSERFROMENTITLEMENTGROUP", new TypeReference<RaptureEntitlementGroup>() {
        });

    }

    /**
     * Each short overload passes null as the context, so the inherited getContext() is used. For
     * example, getEntitlements() becomes getEntitlements(null).
     */
    @Override
    public List<RaptureEntitlement> getEntitlements() {
        return getEntitlements(null);
    }

    @Override
    public List<RaptureEntitlementGroup> getEntitlementGroups() {
        return getEntitlementGroups(null);
    }

    @Override
    public RaptureEntitlement addEntitlement(String name, String initialGroup) {
        // Example: addEntitlement("e1", "g1") becomes addEntitlement(null, "e1", "g1"), which
        // sends ADDENTITLEMENT with name "e1" and initialGroup "g1".
        return addEntitlement(null, name, initialGroup);
    }

    @Override
    public RaptureEntitlement addGroupToEntitlement(String name, String group) {
        return addGroupToEntitlement(null, name, group);
    }

    @Override
    public RaptureEntitlement removeGroupFromEntitlement(String name, String group) {
        return removeGroupFromEntitlement(null, name, group);
    }

    @Override
    public Boolean deleteEntitlement(String name) {
        return deleteEntitlement(null, name);
    }

    @Override
    public Boolean deleteEntitlementGroup(String name) {
        // Deletes the named group through deleteEntitlementGroup with a null context.
        return deleteEntitlementGroup(null, name);
    }

    @Override
    public RaptureEntitlementGroup addEntitlementGroup(String name) {
        return addEntitlementGroup(null, name);
    }

    @Override
    public RaptureEntitlementGroup addUserToEntitlementGroup(String name, String user) {
        return addUserToEntitlementGroup(null, name, user);
    }

    @Override
    public RaptureEntitlementGroup removeUserFromEntitlementGroup(String name, String user) {
        // The last delegate forwards name and user unchanged with a null context.
        return removeUserFromEntitlementGroup(null, name, user);
    }

}
