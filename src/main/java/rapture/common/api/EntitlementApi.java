package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.model.RaptureEntitlement;
import rapture.common.model.RaptureEntitlementGroup;

/**
 * Two-level model: an entitlement has a name and a set of groups, and a group holds user
 * names. Per the method docs, addGroupToEntitlement expects the entitlement to exist already, and
 * a group can be created empty with users added later. Add and remove calls return the updated
 * entitlement or group, while the delete calls return Boolean.
 */
public interface EntitlementApi {

	/**
	 * Get a list of all known entitlements
	 * 
	 * @param callingContext
	 * @return
	 */
	public List<RaptureEntitlement> getEntitlements(CallingContext callingContext);

	/**
	 * Get a list of all known entitlement groups
	 * 
	 * @param callingContext
	 * @return
	 */
	public List<RaptureEntitlementGroup> getEntitlementGroups(CallingContext callingContext);

	/**
	 * Add an entitlement give a name and an initial group.
	 * 
	 * @param callingContext
	 * @param name
	 * @param initialGroup
	 * 
	 * @return
	 */
	public RaptureEntitlement addEntitlement(CallingContext callingContext, String name, String initialGroup);

	/**
	 * Add an entitlement group to an existing entitlement
	 * 
	 * @param callingContext
	 * @param entitlementName
	 * @param entitlementGroup
	 * 
	 * @return
	 */
	public RaptureEntitlement addGroupToEntitlement(CallingContext callingContext, String entitlementName, String entitlementGroup);

	/**
	 * Remove an entitlement group from the list of entitlements
	 * 
	 * @param callingContext
	 * @param entitlementName
	 * @param entitlementGroup
	 * 
	 * @return
	 */
	public RaptureEntitlement removeGroupFromEntitlement(CallingContext callingContext, String entitlementName, String entitlementGroup);

	/**
	 * Delete an entitlement
	 * 
	 * @param callingContext
	 * @param entitlementName
	 * 
	 * @return
	 */
	public Boolean deleteEntitlement(CallingContext callingContext, String entitlementName);

	/**
	 * Delete an entitlement group
	 * 
	 * @param callingContext
	 * @param name
	 * 
	 * @return
	 */
	public Boolean deleteEntitlementGroup(CallingContext callingContext, String name);

	/**
	 * Create an entitlement group - users can be added later
	 * 
	 * @param callingContext
	 * @param name
	 * 
	 * @return
	 */
	public RaptureEntitlementGroup addEntitlementGroup(CallingContext callingContext, String name);

	/**
	 * Add a user to an entitlement group
	 * 
	 * @param callingContext
	 * @param name
	 * @param user
	 * 
	 * @return
	 */
	public RaptureEntitlementGroup addUserToEntitlementGroup(CallingContext callingContext, String name, String user);

	/**
	 * Remove a user from an entitlement group
	 * 
	 * @param callingContext
	 * @param name
	 * @param user
	 * 
	 * @return
	 */
	public RaptureEntitlementGroup removeUserFromEntitlementGroup(CallingContext callingContext, String name, String user);
}
