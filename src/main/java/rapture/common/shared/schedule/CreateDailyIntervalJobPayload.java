/*
 * Carries the arguments for creating a job that repeats within a daily time window, held as eight
 * strings and two ints in private fields. Setters overwrite a field and getters return it as
 * stored. Nothing here checks or parses a value, and no rule ties the start time to the end time.
 */
package rapture.common.shared.schedule;

import rapture.common.shared.BasePayload;

/**
 * Payload of the schedule call CREATEDAILYINTERVALJOB.
 */
public class CreateDailyIntervalJobPayload extends BasePayload {
    private String group;
    private String name;
    private String partition;
    private String script;
    /**
     * Held as a single string, so any list of days must be encoded by the caller; nothing here
     * splits or checks it.
     */
    private String daysOfWeek;
    private String startTimeOfDay;
    private String endTimeOfDay;
    /**
     * Primitive ints default to 0 when never set, so reading them back cannot tell an unset count
     * or interval from an explicit 0.
     */
    private int repeatCount;
    private int repeatInterval;
    /**
     * A plain string rather than an enum, so any value is accepted here.
     */
    private String intervalType;
    private String jobParams;

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public String getEndTimeOfDay() {
        return endTimeOfDay;
    }

    public String getGroup() {
        return group;
    }

    public String getIntervalType() {
        return intervalType;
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

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public String getScript() {
        return script;
    }

    public String getStartTimeOfDay() {
        return startTimeOfDay;
    }

    public void setDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public void setEndTimeOfDay(String endTimeOfDay) {
        this.endTimeOfDay = endTimeOfDay;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setIntervalType(String intervalType) {
        this.intervalType = intervalType;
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

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public void setStartTimeOfDay(String startTimeOfDay) {
        this.startTimeOfDay = startTimeOfDay;
    }
}
