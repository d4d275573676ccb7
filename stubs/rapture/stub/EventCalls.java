/*
 * Stand-in for the data platform's server: the event calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rapture.common.model.RaptureEvent;
import rapture.common.shared.event.AttachScriptToEventPayload;
import rapture.common.shared.event.FireEventPayload;
import rapture.common.shared.event.GetEventPayload;
import rapture.common.shared.event.RemoveEventPayload;
import rapture.common.shared.event.RemoveScriptFromEventPayload;

final class EventCalls {
    private EventCalls() {
    }

    static void register(StubServer server) {
        // Events by "<partition>/<event name>", each with its scripts (script name -> performOnce).
        Map<String, RaptureEvent> events = new TreeMap<String, RaptureEvent>();
        server.on("event", "ATTACHSCRIPTTOEVENT", AttachScriptToEventPayload.class, (p, s) -> {
            RaptureEvent event = events.get(p.getPartition() + "/" + p.getEventName());
            if (event == null) {
                event = new RaptureEvent();
                event.setPartition(p.getPartition());
                event.setEventName(p.getEventName());
                events.put(p.getPartition() + "/" + p.getEventName(), event);
            }
            event.getScripts().put(p.getScriptName(), Boolean.TRUE.equals(p.getPerformOnce()));
            return true;
        });
        server.on("event", "GETEVENT", GetEventPayload.class, (p, s) -> events.get(p.getPartition() + "/" + p.getEventName()));
        server.on("event", "REMOVESCRIPTFROMEVENT", RemoveScriptFromEventPayload.class, (p, s) -> {
            RaptureEvent event = events.get(p.getPartition() + "/" + p.getEventName());
            return event != null && event.getScripts().remove(p.getScriptName()) != null;
        });
        server.on("event", "REMOVEEVENT", RemoveEventPayload.class, (p, s) -> events.remove(p.getPartition() + "/" + p.getEventName()) != null);
        server.on("event", "FIREEVENT", FireEventPayload.class, (p, s) -> {
            RaptureEvent event = events.get(p.getPartition() + "/" + p.getEventName());
            if (event == null || event.getScripts().isEmpty()) {
                return false;
            }
            Map<String, String> params = new HashMap<String, String>();
            params.put("displayName", p.getDisplayName());
            params.put("eventContext", p.getEventContext());
            List<String> once = new ArrayList<String>();
            for (Map.Entry<String, Boolean> script : event.getScripts().entrySet()) {
                server.runScript(p.getPartition(), script.getKey(), params);
                if (script.getValue()) {
                    once.add(script.getKey());
                }
            }
            event.getScripts().keySet().removeAll(once);
            return true;
        });
    }
}
