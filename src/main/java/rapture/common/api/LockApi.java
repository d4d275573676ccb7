package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureLockConfig;

public interface LockApi {

    List<RaptureLockConfig> getLockProvidersForPartition(CallingContext context, String partition);

    RaptureLockConfig createLockProvider(CallingContext context, String partition, String lockName, String config, String pathPosition);

    Boolean doesLockProviderExist(CallingContext context, String partition, String name);

    RaptureLockConfig getLockProvider(CallingContext context, String partition, String name);

    Boolean deleteLockProvider(CallingContext context, String partition, String name);

    /**
     * secondsToWait and secondsToKeep are primitive longs, so they cannot be null.
     */
    Boolean acquireLock(CallingContext context, String partition, String lockProvider, String lockName, long secondsToWait, long secondsToKeep);

    /**
     * Takes the same partition, lockProvider and lockName as acquireLock, with no timing values.
     */
    Boolean releaseLock(CallingContext context, String partition, String lockProvider, String lockName);

}
