/*
 * Holds a script's source text together with its language, purpose, partition and name as a
 * bean-style transfer object built on BaseDocument, and derives its display path from partition
 * and name.
 */
package rapture.common;

public class RaptureScript extends BaseDocument implements RaptureTransferObject {
    private String name;
    private String script;
    private RaptureScriptLanguage language;
    private RaptureScriptPurpose purpose;
    private String partition;

    /**
     * Joins partition and name under a fixed prefix, so partition p and name load give
     * script/p/load; an unset field appears as the text null, through Java string concatenation.
     */
    @Override
    public String getDisplayName() {
        return "script/" + partition + "/" + name;
    }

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
