package rapture.common;

/**
 * A group of calculation processes and the queues they serve.
 */
public class RaptureProcessGroup implements RaptureTransferObject {
    private String name;
    private Boolean autoAssign;

    public Boolean getAutoAssign() {
        return autoAssign;
    }

    public String getName() {
        return name;
    }

    public void setAutoAssign(Boolean autoAssign) {
        this.autoAssign = autoAssign;
    }

    public void setName(String name) {
        this.name = name;
    }
}
