package rapture.common;

/**
 * A scheduled job.
 */
public class RaptureJobDetail implements RaptureTransferObject {
    private String group;
    private String name;
    private String partition;
    private String script;
    private String jobParams;

    public String getGroup() {
        return group;
    }

    public String getJobParams() {
        return jobParams;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public String getScript() {
        return script;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setJobParams(String jobParams) {
        this.jobParams = jobParams;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setScript(String script) {
        this.script = script;
    }
}
