/*
 * Carries seven values: a group, a name, a partition, a script, an interval, a count and job
 * parameters. Six are strings that read null until set, and count is a primitive int. The
 * accessors store and return each value unchanged with no validation.
 */
package rapture.common.shared.schedule;

import rapture.common.shared.BasePayload;

/**
 * Payload of the schedule call CREATECALENDARJOB.
 */
public class CreateCalendarJobPayload extends BasePayload {
    private String group;
    private String name;
    private String partition;
    private String script;
    /**
     * Held as a String, not a number; this bean does not parse it.
     */
    private String interval;
    /**
     * A primitive int, so it reads 0 when never set and cannot be null.
     */
    private int count;
    /**
     * Kept as one unparsed string.
     */
    private String jobParams;

    public int getCount() {
        return count;
    }

    public String getGroup() {
        return group;
    }

    public String getInterval() {
        return interval;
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

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setInterval(String interval) {
        this.interval = interval;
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
