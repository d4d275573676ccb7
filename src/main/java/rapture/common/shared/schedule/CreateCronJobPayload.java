/*
 * Carries six string arguments for creating a cron-scheduled job. Each setter stores its argument
 * in a private field and each getter returns that field unchanged, so values can be set in any
 * order and read back as given. No field is checked or defaulted here, so an unset field reads as
 * null.
 */
package rapture.common.shared.schedule;

import rapture.common.shared.BasePayload;

/**
 * Payload of the schedule call CREATECRONJOB.
 */
public class CreateCronJobPayload extends BasePayload {
    private String group;
    private String name;
    private String partition;
    private String script;
    /**
     * Kept as raw text; nothing here parses or validates the cron syntax.
     */
    private String cronExpression;
    private String jobParams;

    public String getCronExpression() {
        return cronExpression;
    }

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

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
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
