/*
 * Carries the group and name strings that identify a job to delete. Setters store them as given
 * and getters return them, null until set.
 */
package rapture.common.shared.schedule;

import rapture.common.shared.BasePayload;

/**
 * Payload of the schedule call DELETEJOB.
 */
public class DeleteJobPayload extends BasePayload {
    private String group;
    private String name;

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }
}
