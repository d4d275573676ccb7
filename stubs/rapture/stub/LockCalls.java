/*
 * Stand-in for the data platform's server: the lock calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.Map;
import java.util.TreeMap;

import rapture.common.RaptureLockConfig;
import rapture.common.shared.lock.AcquireLockPayload;
import rapture.common.shared.lock.CreateLockProviderPayload;
import rapture.common.shared.lock.DeleteLockProviderPayload;
import rapture.common.shared.lock.DoesLockProviderExistPayload;
import rapture.common.shared.lock.GetLockProviderPayload;
import rapture.common.shared.lock.GetLockProvidersForPartitionPayload;
import rapture.common.shared.lock.ReleaseLockPayload;

final class LockCalls {
    private LockCalls() {
    }

    static void register(StubServer server) {
        // Lock providers by "<partition>/<lock provider>"; held locks by "<partition>/<lock provider>/<lock name>", with the
        // time (in milliseconds) at which the hold runs out.
        Map<String, RaptureLockConfig> providers = new TreeMap<String, RaptureLockConfig>();
        Map<String, Long> held = new TreeMap<String, Long>();
        server.on("lock", "CREATELOCKPROVIDER", CreateLockProviderPayload.class, (p, s) -> {
            server.partition(p.getPartition());
            RaptureLockConfig provider = new RaptureLockConfig();
            provider.setPartition(p.getPartition());
            provider.setLockName(p.getLockName());
            provider.setConfig(p.getConfig());
            provider.setPathPosition(p.getPathPosition());
            providers.put(p.getPartition() + "/" + p.getLockName(), provider);
            return provider;
        });
        server.on("lock", "GETLOCKPROVIDER", GetLockProviderPayload.class, (p, s) -> providers.get(p.getPartition() + "/" + p.getLockName()));
        server.on("lock", "DOESLOCKPROVIDEREXIST", DoesLockProviderExistPayload.class,
                (p, s) -> providers.containsKey(p.getPartition() + "/" + p.getLockName()));
        server.on("lock", "GETLOCKPROVIDERSFORPARTITION", GetLockProvidersForPartitionPayload.class, (p, s) -> {
            server.partition(p.getPartition());
            return StubServer.inPartition(providers, p.getPartition());
        });
        server.on("lock", "DELETELOCKPROVIDER", DeleteLockProviderPayload.class, (p, s) -> {
            held.keySet().removeIf(key -> key.startsWith(p.getPartition() + "/" + p.getLockName() + "/"));
            return providers.remove(p.getPartition() + "/" + p.getLockName()) != null;
        });
        server.on("lock", "ACQUIRELOCK", AcquireLockPayload.class, (p, s) -> {
            if (!providers.containsKey(p.getPartition() + "/" + p.getLockProvider())) {
                throw new StubServer.Refused("No lock provider " + p.getLockProvider() + " in partition " + p.getPartition());
            }
            String key = p.getPartition() + "/" + p.getLockProvider() + "/" + p.getLockName();
            long giveUp = System.currentTimeMillis() + p.getSecondsToWait() * 1000;
            while (true) {
                Long until = held.get(key);
                long now = System.currentTimeMillis();
                if (until == null || until <= now) {
                    held.put(key, now + p.getSecondsToKeep() * 1000);
                    return true;
                }
                if (now >= giveUp) {
                    return false;
                }
                server.wait(Math.min(giveUp, until) - now);
            }
        });
        server.on("lock", "RELEASELOCK", ReleaseLockPayload.class, (p, s) -> {
            Long until = held.remove(p.getPartition() + "/" + p.getLockProvider() + "/" + p.getLockName());
            return until != null && until > System.currentTimeMillis();
        });
    }
}
