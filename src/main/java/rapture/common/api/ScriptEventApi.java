/*
 * Declares calls that attach and remove scripts on an event named by partition and eventName, fire
 * that event with a displayName and an eventContext String, and fetch or remove it.
 */
package rapture.common.api;

import rapture.common.model.RaptureEvent;

public interface ScriptEventApi {

    /**
     * performOnce is a boxed Boolean.
     */
    Boolean attachScriptToEvent(String partition, String eventName, String scriptName, Boolean performOnce);

    RaptureEvent getEvent(String partition, String eventName);

    Boolean removeScriptFromEvent(String partition, String eventName, String scriptName);

    Boolean fireEvent(String partition, String eventName, String displayName, String eventContext);

    Boolean removeEvent(String partition, String eventName);

}
