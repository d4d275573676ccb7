/*
 * Describes one workflow step by name, description, partition, script name, inner workflow name
 * and area, plus a repeat count, a delay interval and a fail-on-error flag, all plain fields
 * behind accessors. WorkflowConfig keeps these in an ordered list.
 */
package rapture.common;

public class WorkflowStep implements RaptureTransferObject {
    private String name;
    private String description;
    /**
     * These four location strings start as empty strings rather than null, so a caller can test
     * them for emptiness without a null check; name and description still start as null.
     */
    private String partition = "";
    private String scriptName = "";
    private String innerWorkflow = "";
    private String area = "";
    /**
     * The two counters default to zero and the flag to false, and no setter rejects negative
     * values.
     */
    private int repeatCount;
    private int delayInterval;
    private boolean failOnError;

    public String getArea() {
        return area;
    }

    public int getDelayInterval() {
        return delayInterval;
    }

    public String getDescription() {
        return description;
    }

    public String getInnerWorkflow() {
        return innerWorkflow;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public String getScriptName() {
        return scriptName;
    }

    public boolean isFailOnError() {
        return failOnError;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDelayInterval(int delayInterval) {
        this.delayInterval = delayInterval;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFailOnError(boolean failOnError) {
        this.failOnError = failOnError;
    }

    public void setInnerWorkflow(String innerWorkflow) {
        this.innerWorkflow = innerWorkflow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

}
