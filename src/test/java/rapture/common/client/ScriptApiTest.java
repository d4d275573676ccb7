/*
 * Tests stored scripts and templates: creating, storing, listing, deleting and running them, with
 * ${name} placeholders filled from a JSON object of parameters. Scripts here are created without
 * creating their partition first. Batch scripts run as given, and an operation on a type runs its
 * script in the partition set on the session.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import rapture.common.RaptureScript;
import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;
import rapture.common.exception.RaptException;

public class ScriptApiTest extends StubServerTest {

    @Test
    public void scriptsAreCreatedStoredListedAndDeleted() {
        HttpMXScriptApi scripts = new HttpMXScriptApi(mxLogin());
        RaptureScript created = scripts.createScript("lib", "hello", RaptureScriptLanguage.REFLEX, RaptureScriptPurpose.PROGRAM, "println('hi');");
        assertEquals(RaptureScriptPurpose.PROGRAM, created.getPurpose());
        RaptureScript put = new RaptureScript();
        put.setName("bye");
        put.setScript("println('bye');");
        // A script built with only a name and text is stored; its partition comes from the call,
        // as the next line shows.
        assertEquals("bye", scripts.putScript("lib", put).getName());
        assertEquals("lib", scripts.getScript("lib", "bye").getPartition());
        assertEquals("println('hi');", scripts.getScript("lib", "hello").getScript());
        assertTrue(scripts.doesScriptExist("lib", "bye"));
        // Names come back sorted, bye before hello.
        assertEquals(Arrays.asList("bye", "hello"), scripts.getScriptNames("lib"));
        assertTrue(scripts.deleteScript("lib", "bye"));
        assertFalse(scripts.doesScriptExist("lib", "bye"));
        assertNull(scripts.getScript("lib", "bye"));
    }

    @Test
    public void scriptsAndBatchScriptsRunWithTheirParameters() {
        HttpMXScriptApi scripts = new HttpMXScriptApi(mxLogin());
        scripts.createScript("run", "greet", RaptureScriptLanguage.REFLEX, RaptureScriptPurpose.PROGRAM, "hello ${who}");
        assertEquals("hello ann", scripts.runScript("run", "greet", "{\"who\":\"ann\"}"));
        // With null parameters the placeholder stays in the result.
        assertEquals("hello ${who}", scripts.runScript("run", "greet", null));
        // A batch script's text is returned unchanged, ${x} included.
        assertEquals("batch ${x}", new HttpAdminApi(login()).runBatchScript("batch ${x}"));
        assertEquals("batch", new HttpMXAdminApi(mxLogin()).runBatchScript("batch"));
    }

    @Test(expected = RaptException.class)
    public void unknownScriptIsRefused() {
        new HttpMXScriptApi(mxLogin()).runScript("run", "none", null);
    }

    @Test
    public void templatesRunWithTheirParameters() {
        HttpAdminApi admin = new HttpAdminApi(login());
        HttpMXAdminApi mxAdmin = new HttpMXAdminApi(mxLogin());
        admin.addTemplate("letter", "Dear ${name}", false);
        assertEquals("Dear Bo", admin.runTemplate("letter", "{\"name\":\"Bo\"}"));
        // A template added through HttpAdminApi runs through HttpMXAdminApi as well.
        assertEquals("Dear ${name}", mxAdmin.runTemplate("letter", null));
    }

    @Test(expected = RaptException.class)
    public void unknownTemplateIsRefused() {
        new HttpMXAdminApi(mxLogin()).runTemplate("none", "{}");
    }

    @Test
    public void operationRunsItsScriptInTheSessionPartition() {
        HttpMXUserApi user = new HttpMXUserApi(mxLogin());
        HttpMXAdminApi admin = new HttpMXAdminApi(mxLogin());
        admin.createPartition("ops");
        admin.createType("ops", "order", "{}");
        new HttpMXScriptApi(mxLogin()).createScript("ops", "ship", RaptureScriptLanguage.REFLEX, RaptureScriptPurpose.OPERATION, "ship ${qty}");
        // Makes ship an operation of type order, backed by the script created above.
        admin.setOperationOnType("ops", "order", "ship", "qty", "ship");
        // runOperation names only the type, so the partition comes from the session.
        user.setContextPartition("ops");
        // qty 3 from the parameters fills ${qty}, giving ship 3.
        assertEquals("ship 3", user.runOperation("order", "ship", "order/o1", "{\"qty\":3}"));
        // An operation never set on the type is refused.
        assertRefused(() -> user.runOperation("order", "cancel", "order/o1", "{}"));
    }
}
