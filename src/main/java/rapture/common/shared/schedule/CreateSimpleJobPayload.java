/*
 * Carries the arguments for creating a job that repeats at a fixed interval, as six strings and
 * two ints. Each value is stored by its setter and returned unchanged by its getter. No field is
 * validated or defaulted beyond Java's own defaults.
 */
package rapture.common.shared.schedule;

import rapture.common.shared.BasePayload;

/**
 * Payload of the schedule call CREATESIMPLEJOB.
 */
public class CreateSimpleJobPayload extends BasePayload {
    private String group;
    private String name;
    private String partition;
    private String script;
    /**
     * Free text with no enum or check applied. The int fields below default to 0 if their setters
     * are never called, so an unset every or maxCount reads as 0.
     */
    private String interval;
    private int every;
    private int maxCount;
    private String jobParams;

    public int getEvery() {
        return every;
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

    public int getMaxCount() {
        return maxCount;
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

    public void setEvery(int every) {
        this.every = every;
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

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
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
