/*
 * Carries seven strings for a filtered cube view: partition, type name, perspective, a filter
 * function, its parameters, and the group and column fields. All values are stored as given and
 * returned unchanged.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call RUNFILTERCUBEVIEW.
 */
public class RunFilterCubeViewPayload extends BasePayload {
    private String partition;
    private String typeName;
    private String perspective;
    /**
     * The filter function and its parameters are plain strings; nothing here parses or checks
     * their syntax.
     */
    private String filterFn;
    private String filterParams;
    /**
     * Grouping and column fields each arrive as one string, not a list, so any separation of
     * several fields must be encoded by the caller.
     */
    private String groupFields;
    private String columnFields;

    public String getColumnFields() {
        return columnFields;
    }

    public String getFilterFn() {
        return filterFn;
    }

    public String getFilterParams() {
        return filterParams;
    }

    public String getGroupFields() {
        return groupFields;
    }

    public String getPartition() {
        return partition;
    }

    public String getPerspective() {
        return perspective;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setColumnFields(String columnFields) {
        this.columnFields = columnFields;
    }

    public void setFilterFn(String filterFn) {
        this.filterFn = filterFn;
    }

    public void setFilterParams(String filterParams) {
        this.filterParams = filterParams;
    }

    public void setGroupFields(String groupFields) {
        this.groupFields = groupFields;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
