/*
 * Stand-in for the data platform's server: the entitlement calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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

final class EntitlementCalls {
    private EntitlementCalls() {
    }

    static void register(StubServer server) {
        Map<String, RaptureEntitlementGroup> groups = new TreeMap<String, RaptureEntitlementGroup>();
        Map<String, RaptureEntitlement> entitlements = new TreeMap<String, RaptureEntitlement>();
        server.on("entitlement", "ADDENTITLEMENTGROUP", AddEntitlementGroupPayload.class, (p, s) -> {
            if (groups.containsKey(p.getName())) {
                throw new StubServer.Refused("Entitlement group " + p.getName() + " exists already");
            }
            RaptureEntitlementGroup group = new RaptureEntitlementGroup();
            group.setName(p.getName());
            group.setUsers(new ArrayList<String>());
            groups.put(p.getName(), group);
            return group;
        });
        server.on("entitlement", "ADDUSERTOENTITLEMENTGROUP", AddUserToEntitlementGroupPayload.class, (p, s) -> {
            RaptureEntitlementGroup group = find(groups, p.getName(), "entitlement group");
            addOnce(group.getUsers(), p.getUser());
            return group;
        });
        server.on("entitlement", "REMOVEUSERFROMENTITLEMENTGROUP", RemoveUserFromEntitlementGroupPayload.class, (p, s) -> {
            RaptureEntitlementGroup group = find(groups, p.getName(), "entitlement group");
            group.getUsers().remove(p.getUser());
            return group;
        });
        server.on("entitlement", "GETENTITLEMENTGROUPS", GetEntitlementGroupsPayload.class, (p, s) -> StubServer.list(groups));
        server.on("entitlement", "DELETEENTITLEMENTGROUP", DeleteEntitlementGroupPayload.class, (p, s) -> groups.remove(p.getName()) != null);
        server.on("entitlement", "ADDENTITLEMENT", AddEntitlementPayload.class, (p, s) -> {
            if (entitlements.containsKey(p.getName())) {
                throw new StubServer.Refused("Entitlement " + p.getName() + " exists already");
            }
            RaptureEntitlement entitlement = new RaptureEntitlement();
            entitlement.setName(p.getName());
            entitlement.setGroups(new ArrayList<String>());
            if (p.getInitialGroup() != null) {
                entitlement.getGroups().add(p.getInitialGroup());
            }
            entitlements.put(p.getName(), entitlement);
            return entitlement;
        });
        server.on("entitlement", "ADDGROUPTOENTITLEMENT", AddGroupToEntitlementPayload.class, (p, s) -> {
            RaptureEntitlement entitlement = find(entitlements, p.getName(), "entitlement");
            addOnce(entitlement.getGroups(), p.getGroup());
            return entitlement;
        });
        server.on("entitlement", "REMOVEGROUPFROMENTITLEMENT", RemoveGroupFromEntitlementPayload.class, (p, s) -> {
            RaptureEntitlement entitlement = find(entitlements, p.getName(), "entitlement");
            entitlement.getGroups().remove(p.getGroup());
            return entitlement;
        });
        server.on("entitlement", "GETENTITLEMENTS", GetEntitlementsPayload.class, (p, s) -> StubServer.list(entitlements));
        server.on("entitlement", "DELETEENTITLEMENT", DeleteEntitlementPayload.class, (p, s) -> entitlements.remove(p.getName()) != null);
    }

    private static <T> T find(Map<String, T> byName, String name, String what) {
        T found = byName.get(name);
        if (found == null) {
            throw new StubServer.Refused("No " + what + " " + name);
        }
        return found;
    }

    private static void addOnce(List<String> names, String name) {
        if (!names.contains(name)) {
            names.add(name);
        }
    }
}
