/*
 * Declares the entitlement calls available to scripts, over two kinds of record: entitlements,
 * which hold groups, and entitlement groups, which hold users. Each add call has a matching remove
 * or delete call that takes the same arguments.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureEntitlement;
import rapture.common.model.RaptureEntitlementGroup;

public interface IMXScriptEntitlementApi {

	 /**
	  * Unlike addEntitlementGroup, this takes a second String naming a group, so a new entitlement
	  * can start with one group attached.
	  */
	 public RaptureEntitlement addEntitlement(String name, String initialGroup);

	 public RaptureEntitlementGroup addEntitlementGroup(String name);

	 public RaptureEntitlement addGroupToEntitlement(String name, String group);

	 public RaptureEntitlementGroup addUserToEntitlementGroup(String name, String user);

	 public Boolean deleteEntitlement(String name);

	 public Boolean deleteEntitlementGroup(String name);

	 public List<RaptureEntitlementGroup> getEntitlementGroups();

	 public List<RaptureEntitlement> getEntitlements();

	 public RaptureEntitlement removeGroupFromEntitlement(String name, String group);

	 public RaptureEntitlementGroup removeUserFromEntitlementGroup(String name, String user);

}
