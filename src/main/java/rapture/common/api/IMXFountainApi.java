package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureFountainConfig;
import rapture.common.model.RaptureType;

public interface IMXFountainApi {
	List<RaptureFountainConfig> getFountains(RaptureCallingContext callingContext);
	RaptureType addFountainToType(RaptureCallingContext callingContext, String fountain, String type, String fieldName);
	/**
	 * createFountain takes no partition, unlike the delete, increment, reset and exists methods.
	 */
	RaptureFountainConfig createFountain(RaptureCallingContext callingContext, String name, String startAt, String description);
	Boolean deleteFountain(RaptureCallingContext callingContext, String uri, String partition);
	/**
	 * value is a boxed Long and may be null. The result is a String, not a number.
	 */
	String incrementFountain(RaptureCallingContext callingContext, String uri, String partition, Long value);
	Boolean resetFountain(RaptureCallingContext callingContext, String uri, String partition, Long value);
	Boolean doesFountainExist(RaptureCallingContext callingContext, String uri, String partition);
}
