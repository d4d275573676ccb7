package rapture.common.api;

import java.util.List;

import rapture.common.RaptureLockConfig;

public interface ScriptLockApi {

    List<RaptureLockConfig> getLockProvidersForPartition(String authority);

    RaptureLockConfig createLockProvider(String type, String name, String description, String params);

    Boolean doesLockProviderExist(String name, String type);

    RaptureLockConfig getLockProvider(String name, String type);

    Boolean deleteLockProvider(String name, String type);

    /**
     * timeoutMillis and expireTimeSeconds are primitive longs whose names give different units: a
     * 2-second wait with a 30-second expiry is 2000 and 30.
     */
    Boolean acquireLock(String providerType, String provider, String lockKey, long timeoutMillis, long expireTimeSeconds);

    Boolean releaseLock(String providerType, String provider, String lockKey);

}
