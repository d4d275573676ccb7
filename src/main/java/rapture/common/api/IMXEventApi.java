package rapture.common.api;

import rapture.common.RaptureCallingContext;
import rapture.common.model.RaptureEvent;

public interface IMXEventApi {
	Boolean fireEvent(RaptureCallingContext callingContext, String uri, String metaData, String content, String embeddedData);
	/**
	 * appendOld is boxed and may arrive as null. Attaching takes a path, while removal takes an
	 * eventName and a scriptUri.
	 */
	Boolean attachScriptToEvent(RaptureCallingContext callingContext, String uri, String path, String hmac, Boolean appendOld);
	Boolean removeScriptFromEvent(RaptureCallingContext callingContext, String uri, String eventName, String scriptUri);
	Boolean removeEvent(RaptureCallingContext callingContext, String uri, String eventName);
	RaptureEvent getEvent(RaptureCallingContext callingContext, String uri, String eventName);
}
