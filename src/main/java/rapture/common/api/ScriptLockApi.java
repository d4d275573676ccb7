/*
 * Mirrors LockApi without a CallingContext: lock providers are keyed by partition and lockName,
 * and locks are taken and released by partition, lockProvider and lockName.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureLockConfig;

public interface ScriptLockApi {

    List<RaptureLockConfig> getLockProvidersForPartition(String partition);

    /**
     * pathPosition is a fourth String after config, so only position tells the two apart.
     */
    RaptureLockConfig createLockProvider(String partition, String lockName, String config, String pathPosition);

    Boolean doesLockProviderExist(String partition, String lockName);

    RaptureLockConfig getLockProvider(String partition, String lockName);

    Boolean deleteLockProvider(String partition, String lockName);

    /**
     * secondsToWait and secondsToKeep are primitive longs.
     */
    Boolean acquireLock(String partition, String lockProvider, String lockName, long secondsToWait, long secondsToKeep);

    Boolean releaseLock(String partition, String lockProvider, String lockName);

}
