/*
 * Declares management of entitlement groups and entitlements. Users are added to and removed from
 * groups, and groups are added to and removed from entitlements, each link given by name.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.model.RaptureEntitlement;
import rapture.common.model.RaptureEntitlementGroup;

public interface IMXEntitlementApi {
	List<RaptureEntitlementGroup> getEntitlementGroups(RaptureCallingContext callingContext);
	List<RaptureEntitlement> getEntitlements(RaptureCallingContext callingContext);
	/**
	 * Creating a group and changing its membership return a RaptureEntitlementGroup, while
	 * deleting a group returns only a Boolean.
	 */
	RaptureEntitlementGroup addEntitlementGroup(RaptureCallingContext callingContext,
			String name);
	Boolean deleteEntitlementGroup(RaptureCallingContext callingContext, String name);
	/**
	 * Takes the group name before the user.
	 */
	RaptureEntitlementGroup addUserToEntitlementGroup(RaptureCallingContext callingContext,
			String name, String user);
	RaptureEntitlementGroup removeUserFromEntitlementGroup(RaptureCallingContext callingContext,
			String name, String user);
	/**
	 * Entitlement changes return the updated RaptureEntitlement. Both group-to-entitlement methods
	 * take the entitlement name before the group.
	 */
	RaptureEntitlement addEntitlement(RaptureCallingContext callingContext,
			String name, String initialGroup);
	/**
	 * Deleting an entitlement takes only its name and returns a Boolean.
	 */
	Boolean deleteEntitlement(RaptureCallingContext callingContext, String name);
	RaptureEntitlement removeGroupFromEntitlement(RaptureCallingContext callingContext,
			String name, String group);
	RaptureEntitlement addGroupToEntitlement(RaptureCallingContext callingContext,
			String name, String group);
}
