package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureEntitlement;
import rapture.common.model.RaptureEntitlementGroup;

public interface IMXScriptEntitlementApi {

	 /**
	  * The add and remove pairs for groups and users share one parameter order each, so change
	  * both members of a pair together.
	  */
	 public RaptureEntitlement addEntitlement(String in1, String in2);

	 public RaptureEntitlementGroup addEntitlementGroup(String in1);

	 public RaptureEntitlement addGroupToEntitlement(String in1, String in2);

	 public RaptureEntitlementGroup addUserToEntitlementGroup(String in1, String in2);

	 public Boolean deleteEntitlement(String in1);

	 public Boolean deleteEntitlementGroup(String in1);

	 public List<RaptureEntitlementGroup> getEntitlementGroups();

	 public List<RaptureEntitlement> getEntitlements();

	 public RaptureEntitlement removeGroupFromEntitlement(String in1, String in2);

	 public RaptureEntitlementGroup removeUserFromEntitlementGroup(String in1, String in2);

}
