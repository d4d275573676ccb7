package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.RaptureLockConfig;

public interface LockApi {

    List<RaptureLockConfig> getLockProvidersForPartition(CallingContext context, String partition);

    RaptureLockConfig createLockProvider(CallingContext context, String partition, String name, String description, String params);

    Boolean doesLockProviderExist(CallingContext context, String partition, String name);

    RaptureLockConfig getLockProvider(CallingContext context, String partition, String name);

    Boolean deleteLockProvider(CallingContext context, String partition, String name);

    /**
     * millis and expireInSeconds are primitive longs, so they cannot be null. Their names give
     * different units: a 5-second wait with a 60-second expiry is 5000 and 60.
     */
    Boolean acquireLock(CallingContext context, String partition, String name, String lockKey, long millis, long expireInSeconds);

    /**
     * Takes the same partition, name and lockKey as acquireLock, with no timing values.
     */
    Boolean releaseLock(CallingContext context, String partition, String name, String lockKey);

}
