/*
 * Declares calls that manage entitlements and entitlement groups. Groups are linked to
 * entitlements, and users to groups, by name.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureEntitlement;
import rapture.common.model.RaptureEntitlementGroup;

public interface ScriptEntitlementApi {

    List<RaptureEntitlement> getEntitlements();

    List<RaptureEntitlementGroup> getEntitlementGroups();

    /**
     * Takes an initialGroup String, and further groups are linked through addGroupToEntitlement.
     */
    RaptureEntitlement addEntitlement(String name, String initialGroup);

    RaptureEntitlement addGroupToEntitlement(String name, String group);

    RaptureEntitlement removeGroupFromEntitlement(String name, String group);

    Boolean deleteEntitlement(String name);

    Boolean deleteEntitlementGroup(String name);

    RaptureEntitlementGroup addEntitlementGroup(String groupName);

    RaptureEntitlementGroup addUserToEntitlementGroup(String name, String user);

    RaptureEntitlementGroup removeUserFromEntitlementGroup(String name, String user);

}
