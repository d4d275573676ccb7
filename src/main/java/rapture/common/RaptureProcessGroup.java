/*
 * Names a process group, its auto-assign flag and its queue list; the list is kept by reference,
 * so editing the returned list edits the group.
 */
package rapture.common;

import java.util.List;

/**
 * A group of calculation processes and the queues they serve.
 */
public class RaptureProcessGroup implements RaptureTransferObject {
    private String name;
    /**
     * Boxed Boolean: when unset it is null, and unboxing it then throws.
     */
    private Boolean autoAssign;
    private List<String> queues;

    public Boolean getAutoAssign() {
        return autoAssign;
    }

    public String getName() {
        return name;
    }

    public List<String> getQueues() {
        return queues;
    }

    public void setAutoAssign(Boolean autoAssign) {
        this.autoAssign = autoAssign;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQueues(List<String> queues) {
        this.queues = queues;
    }
}
