/*
 * Exercises events, the scripts attached to them and the firing of events against the server set
 * up by StubServerTest. Each test alternates between HttpEventApi on a login() session and
 * HttpMXEventApi on an mxLogin() session. An event holds a map from script name to a flag; a
 * script attached with the flag true is detached after the event fires, while one attached with
 * false stays. Attaching does not check that the script exists; only firing does, so scripts that
 * will be fired must be created first with the script helper.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;
import rapture.common.exception.RaptException;

public class EventApiTest extends StubServerTest {

    /**
     * Creates a REFLEX program script under the given partition and name, whose body refers to
     * displayName and eventContext.
     */
    private static void script(String partition, String name) {
        new HttpMXScriptApi(mxLogin()).createScript(partition, name, RaptureScriptLanguage.REFLEX, RaptureScriptPurpose.PROGRAM, "${displayName} ${eventContext}");
    }

    @Test
    public void scriptsAreAttachedAndRemoved() {
        HttpEventApi events = new HttpEventApi(login());
        HttpMXEventApi mxEvents = new HttpMXEventApi(mxLogin());
        // Neither "audit" nor "notify" exists as a script, yet attaching succeeds, because scripts
        // are only looked up when the event fires.
        assertTrue(events.attachScriptToEvent("ev", "saved", "audit", false));
        assertTrue(mxEvents.attachScriptToEvent("ev", "saved", "notify", true));
        // The flag passed when attaching is stored as the map value for the script's name, here
        // TRUE for "notify".
        assertEquals(Boolean.TRUE, mxEvents.getEvent("ev", "saved").getScripts().get("notify"));
        assertTrue(mxEvents.removeScriptFromEvent("ev", "saved", "notify"));
        // Removing a script that is no longer attached returns false rather than throwing.
        assertFalse(events.removeScriptFromEvent("ev", "saved", "notify"));
        // Only "audit" is left attached.
        assertEquals(1, events.getEvent("ev", "saved").getScripts().size());
        assertTrue(events.removeEvent("ev", "saved"));
        // Removing an event that is already gone returns false, and reading it afterwards gives
        // null.
        assertFalse(mxEvents.removeEvent("ev", "saved"));
        assertNull(mxEvents.getEvent("ev", "saved"));
    }

    @Test
    public void firingRunsTheScriptsAndDetachesThoseForOnce() {
        HttpEventApi events = new HttpEventApi(login());
        HttpMXEventApi mxEvents = new HttpMXEventApi(mxLogin());
        script("fire", "keep");
        script("fire", "once");
        events.attachScriptToEvent("fire", "loaded", "keep", false);
        mxEvents.attachScriptToEvent("fire", "loaded", "once", true);
        // Both scripts run; "once" was attached with true, so it is detached afterwards and only
        // "keep" remains.
        assertTrue(events.fireEvent("fire", "loaded", "order/o1", "ctx"));
        assertEquals(1, mxEvents.getEvent("fire", "loaded").getScripts().size());
        // The second fire still returns true because "keep" is still attached.
        assertTrue(mxEvents.fireEvent("fire", "loaded", "order/o1", "ctx"));
        assertTrue(mxEvents.removeScriptFromEvent("fire", "loaded", "keep"));
        // With no scripts left, firing returns false, and so does firing an event that was never
        // set up.
        assertFalse(events.fireEvent("fire", "loaded", "order/o1", "ctx"));
        assertFalse(mxEvents.fireEvent("fire", "unknown", "order/o1", "ctx"));
    }

    @Test(expected = RaptException.class)
    public void firingWithAnUnknownScriptIsRefused() {
        HttpMXEventApi mxEvents = new HttpMXEventApi(mxLogin());
        // Attaching "none" succeeds; the missing script is only found when the event fires, which
        // must then throw.
        mxEvents.attachScriptToEvent("fire", "broken", "none", false);
        mxEvents.fireEvent("fire", "broken", "order/o1", "ctx");
    }
}
