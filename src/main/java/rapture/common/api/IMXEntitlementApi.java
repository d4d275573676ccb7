package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.model.RaptureEntitlement;
import rapture.common.model.RaptureEntitlementGroup;

public interface IMXEntitlementApi {
	List<RaptureEntitlementGroup> getEntitlementGroups(RaptureCallingContext callingContext);
	List<RaptureEntitlement> getEntitlements(RaptureCallingContext callingContext);
	/**
	 * Group membership changes return the updated RaptureEntitlementGroup, while deletions return
	 * only a Boolean.
	 */
	RaptureEntitlementGroup addEntitlementGroup(RaptureCallingContext callingContext,
			String groupUri);
	Boolean deleteEntitlementGroup(RaptureCallingContext callingContext, String groupUri);
	RaptureEntitlementGroup addUserToEntitlementGroup(RaptureCallingContext callingContext,
			String groupUri, String userUri);
	RaptureEntitlementGroup removeUserFromEntitlementGroup(RaptureCallingContext callingContext,
			String groupUri, String userUri);
	/**
	 * Entitlement changes return the updated RaptureEntitlement. Both group-to-entitlement methods
	 * take the entitlement URI before the group URI.
	 */
	RaptureEntitlement addEntitlement(RaptureCallingContext callingContext,
			String entitlementUri, String apiBean);
	Boolean deleteEntitlement(RaptureCallingContext callingContext, String entitlementUri);
	RaptureEntitlement removeGroupFromEntitlement(RaptureCallingContext callingContext,
			String entitlementUri, String groupUri);
	RaptureEntitlement addGroupToEntitlement(RaptureCallingContext callingContext,
			String entitlementUri, String groupUri);
}
