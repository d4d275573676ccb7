package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureLockConfig;

public interface IMXLockApi {
	Boolean doesLockProviderExist(RaptureCallingContext callingContext, String partition, String lockName);
	/**
	 * Takes both a config and a pathPosition in addition to the partition and lockName.
	 */
	RaptureLockConfig createLockProvider(RaptureCallingContext callingContext, String partition, String lockName, String config, String pathPosition);
	RaptureLockConfig getLockProvider(RaptureCallingContext callingContext, String partition, String lockName);
	Boolean deleteLockProvider(RaptureCallingContext callingContext, String partition, String lockName);
	/**
	 * Both durations are primitive longs, so neither can be null. Release takes the same partition,
	 * lockProvider and lockName triple.
	 */
	Boolean acquireLock(RaptureCallingContext callingContext, String partition, String lockProvider, String lockName, long secondsToWait, long secondsToKeep);
	Boolean releaseLock(RaptureCallingContext callingContext, String partition, String lockProvider, String lockName);
	List<RaptureLockConfig> getLockProvidersForPartition(RaptureCallingContext callingContext, String partition);
}
