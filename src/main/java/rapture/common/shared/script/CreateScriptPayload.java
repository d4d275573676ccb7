/*
 * Carries the arguments for creating a script: the partition and name strings, the script text,
 * and its language and purpose as enum-typed values. Setters store each argument as given and
 * getters return it unchanged.
 */
package rapture.common.shared.script;

import rapture.common.RaptureScriptLanguage;
import rapture.common.RaptureScriptPurpose;
import rapture.common.shared.BasePayload;

/**
 * Payload of the script call CREATESCRIPT.
 */
public class CreateScriptPayload extends BasePayload {
    private String partition;
    private String name;
    /**
     * Typed as the shared enums, so only declared constants or null can be held, unlike the
     * free-text fields of the other payloads.
     */
    private RaptureScriptLanguage language;
    private RaptureScriptPurpose purpose;
    private String script;

    public RaptureScriptLanguage getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public RaptureScriptPurpose getPurpose() {
        return purpose;
    }

    public String getScript() {
        return script;
    }

    public void setLanguage(RaptureScriptLanguage language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPurpose(RaptureScriptPurpose purpose) {
        this.purpose = purpose;
    }

    public void setScript(String script) {
        this.script = script;
    }
}
