/*
 * Holds all of a job's scheduling settings as a flat mutable bean: group, name and partition, the
 * script and its parameters, and several timing fields side by side. Nothing here checks those
 * fields against each other, so, for example, a cron expression and a repeat count can both be set
 * at once. Unset int fields read 0 and unset String fields read null.
 */
package rapture.common;

/**
 * A scheduled job.
 */
public class RaptureJobDetail implements RaptureTransferObject {
    private String group;
    private String name;
    private String partition;
    private String script;
    /**
     * The parameters are a single string, not a map, so any structure inside them is up to whoever
     * writes and reads them.
     */
    private String jobParams;
    /**
     * interval and intervalType are Strings while every and repeatInterval are ints, so units and
     * formats are not enforced by type.
     */
    private String interval;
    /**
     * every, maxCount and count are primitive ints, so an unset value reads 0 and cannot be told
     * apart from an explicit 0.
     */
    private int every;
    private int maxCount;
    private int count;
    /**
     * cronExpression, daysOfWeek and the start and end times of day are free text that this class
     * never parses or checks.
     */
    private String cronExpression;
    private String daysOfWeek;
    private String startTimeOfDay;
    private String endTimeOfDay;
    /**
     * Like every, repeatCount and repeatInterval are primitive ints, so leaving them unset gives
     * 0.
     */
    private int repeatCount;
    private int repeatInterval;
    private String intervalType;

    public int getCount() {
        return count;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public String getEndTimeOfDay() {
        return endTimeOfDay;
    }

    public int getEvery() {
        return every;
    }

    public String getGroup() {
        return group;
    }

    public String getInterval() {
        return interval;
    }

    public String getIntervalType() {
        return intervalType;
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

    public void setCount(int count) {
        this.count = count;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }

    public void setDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public void setEndTimeOfDay(String endTimeOfDay) {
        this.endTimeOfDay = endTimeOfDay;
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

    public void setIntervalType(String intervalType) {
        this.intervalType = intervalType;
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
