package rapture.common.api;

import rapture.common.CallingContext;
import rapture.common.model.RaptureEvent;

/**
 * Every call names an event by the eventUri and eventName pair. Scripts are attached to and
 * removed from that pair by scriptUri.
 */
public interface EventApi {

	public Boolean attachScriptToEvent(CallingContext callingContext, String eventUri, String eventName, String scriptUri, Boolean async);

	public RaptureEvent getEvent(CallingContext callingContext, String eventUri, String eventName);

	public Boolean removeScriptFromEvent(CallingContext callingContext, String eventUri, String eventName, String scriptUri);

	public Boolean fireEvent(CallingContext callingContext, String eventUri, String eventName, String eventData, String locks);

	public Boolean removeEvent(CallingContext callingContext, String eventUri, String eventName);
}
