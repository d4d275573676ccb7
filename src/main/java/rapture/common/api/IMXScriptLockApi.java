package rapture.common.api;

import java.util.List;

import rapture.common.RaptureLockConfig;

public interface IMXScriptLockApi {

	 /**
	  * in4 and in5 are primitive longs and never null, though the type still allows zero or
	  * negative values.
	  */
	 public Boolean acquireLock(String in1, String in2, String in3,long in4,long in5);

	 public RaptureLockConfig createLockProvider(String in1, String in2, String in3,String in4);

	 public Boolean deleteLockProvider(String in1, String in2);

	 public Boolean doesLockProviderExist(String in1, String in2);

	 public RaptureLockConfig getLockProvider(String in1, String in2);

	 public List<RaptureLockConfig> getLockProvidersForPartition(String in1);

	 public Boolean releaseLock(String in1, String in2, String in3);

}
