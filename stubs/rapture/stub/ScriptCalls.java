/*
 * Stand-in for the data platform's server: the script calls, and the calls that run a script, on
 * the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import rapture.common.RaptureScript;
import rapture.common.model.RaptureOperation;
import rapture.common.shared.admin.RunBatchScriptPayload;
import rapture.common.shared.admin.RunTemplatePayload;
import rapture.common.shared.script.CreateScriptPayload;
import rapture.common.shared.script.DeleteScriptPayload;
import rapture.common.shared.script.DoesScriptExistPayload;
import rapture.common.shared.script.GetScriptNamesPayload;
import rapture.common.shared.script.GetScriptPayload;
import rapture.common.shared.script.PutScriptPayload;
import rapture.common.shared.script.RunScriptPayload;
import rapture.common.shared.user.RunOperationPayload;

/**
 * Registers the script commands on a StubServer and keeps each partition's scripts in
 * server.scripts in a sorted map by name, which is created on first use without checking that the
 * partition exists. Each of the four run commands finds its text (a stored script, a template,
 * batch text or an operation's script) and hands it to StubServer.run, which fills in ${name}
 * placeholders instead of executing the script.
 */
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
        server.on("script", "DOESSCRIPTEXIST", DoesScriptExistPayload.class, (p, s) -> scripts(server, p.getPartition()).containsKey(p.getName()));
        server.on("script", "GETSCRIPTNAMES", GetScriptNamesPayload.class, (p, s) -> new ArrayList<String>(scripts(server, p.getPartition()).keySet()));
        server.on("script", "DELETESCRIPT", DeleteScriptPayload.class, (p, s) -> scripts(server, p.getPartition()).remove(p.getName()) != null);
        registerRuns(server);
    }

    /** Every run goes through StubServer.run: the text with each ${name} replaced by its parameter. */
    private static void registerRuns(StubServer server) {
        server.on("script", "RUNSCRIPT", RunScriptPayload.class,
                (p, s) -> server.runScript(p.getPartition(), p.getName(), server.params(p.getParamsAsString())));
        server.on("admin", "RUNTEMPLATE", RunTemplatePayload.class, (p, s) -> {
            String template = server.templates.get(p.getName());
            if (template == null) {
                throw new StubServer.Refused("No template " + p.getName());
            }
            return StubServer.run(template, server.params(p.getParams()));
        });
        server.on("admin", "RUNBATCHSCRIPT", RunBatchScriptPayload.class, (p, s) -> {
            if (p.getScript() == null) {
                throw new StubServer.Refused("No script text to run");
            }
            return StubServer.run(p.getScript(), null);
        });
        server.on("user", "RUNOPERATION", RunOperationPayload.class, (p, s) -> {
            if (s.partition == null) {
                throw new StubServer.Refused("No partition set for this session");
            }
            RaptureOperation operation = server.operations(s.partition, p.getTypeName()).get(p.getOperation());
            if (operation == null) {
                throw new StubServer.Refused("No operation " + p.getOperation() + " on type " + p.getTypeName() + " in partition " + s.partition);
            }
            return server.runScript(s.partition, operation.getScriptName(), server.params(p.getParams()));
        });
    }

    private static RaptureScript store(StubServer server, String partition, RaptureScript script) {
        script.setPartition(partition);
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
