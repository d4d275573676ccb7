/*
 * Holds a script as one string property, stored and returned unchanged; it stays null until
 * setScript runs.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call RUNBATCHSCRIPT.
 */
public class RunBatchScriptPayload extends BasePayload {
    private String script;

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }
}
