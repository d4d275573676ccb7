package rapture.common.api;

import rapture.common.RaptureCallingContext;
import rapture.common.model.RaptureEvent;

public interface IMXEventApi {
	Boolean fireEvent(RaptureCallingContext callingContext, String partition, String eventName, String displayName, String eventContext);
	/**
	 * performOnce is boxed and may arrive as null. Attaching and removal both take a partition, an
	 * eventName and a scriptName.
	 */
	Boolean attachScriptToEvent(RaptureCallingContext callingContext, String partition, String eventName, String scriptName, Boolean performOnce);
	Boolean removeScriptFromEvent(RaptureCallingContext callingContext, String partition, String eventName, String scriptName);
	Boolean removeEvent(RaptureCallingContext callingContext, String partition, String eventName);
	RaptureEvent getEvent(RaptureCallingContext callingContext, String partition, String eventName);
}
