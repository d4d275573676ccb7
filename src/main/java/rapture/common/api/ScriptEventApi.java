package rapture.common.api;

import rapture.common.model.RaptureEvent;

public interface ScriptEventApi {

    /**
     * enabled is a boxed Boolean.
     */
    Boolean attachScriptToEvent(String action, String script, String name, Boolean enabled);

    RaptureEvent getEvent(String message, String name);

    Boolean removeScriptFromEvent(String name, String eventName, String message);

    /**
     * Takes four Strings, so only position separates them.
     */
    Boolean fireEvent(String event, String messageType, String message, String description);

    Boolean removeEvent(String name, String eventName);

}
