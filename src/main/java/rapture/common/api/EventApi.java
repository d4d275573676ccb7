package rapture.common.api;

import rapture.common.CallingContext;
import rapture.common.model.RaptureEvent;

/**
 * Every call names an event by the partition and eventName pair. Scripts are attached to and
 * removed from that pair by scriptName.
 */
public interface EventApi {

	public Boolean attachScriptToEvent(CallingContext callingContext, String partition, String eventName, String scriptName, Boolean performOnce);

	public RaptureEvent getEvent(CallingContext callingContext, String partition, String eventName);

	public Boolean removeScriptFromEvent(CallingContext callingContext, String partition, String eventName, String scriptName);

	public Boolean fireEvent(CallingContext callingContext, String partition, String eventName, String displayName, String eventContext);

	public Boolean removeEvent(CallingContext callingContext, String partition, String eventName);
}
