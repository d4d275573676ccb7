/*
 * Stand-in for the data platform's server: the script calls, and the calls that run a script, on
 * the state that StubServer keeps.
 */
package rapture.stub;

import java.util.Map;
import java.util.TreeMap;

import rapture.common.RaptureScript;
import rapture.common.shared.script.CreateScriptPayload;
import rapture.common.shared.script.GetScriptPayload;
import rapture.common.shared.script.PutScriptPayload;

final class ScriptCalls {
    private ScriptCalls() {
    }

    static void register(StubServer server) {
        server.on("script", "CREATESCRIPT", CreateScriptPayload.class, (p, s) -> {
            RaptureScript script = new RaptureScript();
            script.setPartition(p.getPartition());
            script.setName(p.getName());
            script.setLanguage(p.getLanguage());
            script.setPurpose(p.getPurpose());
            script.setScript(p.getScript());
            return store(server, p.getPartition(), script);
        });
        server.on("script", "PUTSCRIPT", PutScriptPayload.class, (p, s) -> store(server, p.getPartition(), p.getScript()));
        server.on("script", "GETSCRIPT", GetScriptPayload.class, (p, s) -> scripts(server, p.getPartition()).get(p.getName()));
    }

    private static RaptureScript store(StubServer server, String partition, RaptureScript script) {
        scripts(server, partition).put(script.getName(), script);
        return script;
    }

    /** The scripts of a partition, by name. */
    static Map<String, RaptureScript> scripts(StubServer server, String partition) {
        Map<String, RaptureScript> byName = server.scripts.get(partition);
        if (byName == null) {
            byName = new TreeMap<String, RaptureScript>();
            server.scripts.put(partition, byName);
        }
        return byName;
    }
}
