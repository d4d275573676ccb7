package rapture.common.api;

import java.util.List;

import rapture.common.RaptureLockConfig;

public interface IMXScriptLockApi {

	 /**
	  * secondsToWait and secondsToKeep are primitive longs and never null, though the type still allows zero or
	  * negative values.
	  */
	 public Boolean acquireLock(String partition, String lockProvider, String lockName,long secondsToWait,long secondsToKeep);

	 public RaptureLockConfig createLockProvider(String partition, String lockName, String config,String pathPosition);

	 public Boolean deleteLockProvider(String partition, String lockName);

	 public Boolean doesLockProviderExist(String partition, String lockName);

	 public RaptureLockConfig getLockProvider(String partition, String lockName);

	 public List<RaptureLockConfig> getLockProvidersForPartition(String partition);

	 public Boolean releaseLock(String partition, String lockProvider, String lockName);

}
