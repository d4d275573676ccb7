package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureLockConfig;

public interface IMXLockApi {
	Boolean doesLockProviderExist(RaptureCallingContext callingContext, String configuration, String partition);
	/**
	 * Takes both a config and a repoConfig in addition to the configuration name.
	 */
	RaptureLockConfig createLockProvider(RaptureCallingContext callingContext, String configuration, String config, String repoConfig, String partition);
	RaptureLockConfig getLockProvider(RaptureCallingContext callingContext, String configUri, String partition);
	Boolean deleteLockProvider(RaptureCallingContext callingContext, String configUri, String partition);
	/**
	 * Both durations are primitive longs, so neither can be null. Release takes the same uri,
	 * lockName and assetUri triple.
	 */
	Boolean acquireLock(RaptureCallingContext callingContext, String uri, String lockName, String assetUri, long waitMilliseconds, long allowedMilliseconds);
	Boolean releaseLock(RaptureCallingContext callingContext, String uri, String lockName, String assetUri);
	List<RaptureLockConfig> getLockProvidersForPartition(RaptureCallingContext callingContext, String partition);
}
