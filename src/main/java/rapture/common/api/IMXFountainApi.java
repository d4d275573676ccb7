/*
 * Declares named fountains within a partition that can be created from a config string, attached
 * to a type, incremented, reset and deleted.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureFountainConfig;
import rapture.common.model.RaptureType;

public interface IMXFountainApi {
	List<RaptureFountainConfig> getFountains(RaptureCallingContext callingContext);
	RaptureType addFountainToType(RaptureCallingContext callingContext, String partition, String name, String typeName);
	RaptureFountainConfig createFountain(RaptureCallingContext callingContext, String partition, String name, String config);
	Boolean deleteFountain(RaptureCallingContext callingContext, String partition, String name);
	/**
	 * amount is a boxed Long and may be null. The result is a String, not a number.
	 */
	String incrementFountain(RaptureCallingContext callingContext, String partition, String name, Long amount);
	/**
	 * count is a boxed Long and may be null, like amount in incrementFountain, but reset returns a
	 * Boolean rather than a String.
	 */
	Boolean resetFountain(RaptureCallingContext callingContext, String partition, String name, Long count);
	Boolean doesFountainExist(RaptureCallingContext callingContext, String partition, String name);
}
