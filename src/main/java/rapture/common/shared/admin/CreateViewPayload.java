/*
 * Carries the six view fields, named and typed as in RaptureView, together with the inherited
 * context; all are plain strings stored as passed.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call CREATEVIEW.
 */
public class CreateViewPayload extends BasePayload {
    private String partition;
    private String name;
    /**
     * Function text held as a string; nothing here compiles or checks it, so any string, or null,
     * is accepted.
     */
    private String filterFn;
    private String mapFn;
    /**
     * parameterSpec and columnSpec are likewise free text, with no format enforced in this class.
     */
    private String parameterSpec;
    private String columnSpec;

    public String getColumnSpec() {
        return columnSpec;
    }

    public String getFilterFn() {
        return filterFn;
    }

    public String getMapFn() {
        return mapFn;
    }

    public String getName() {
        return name;
    }

    public String getParameterSpec() {
        return parameterSpec;
    }

    public String getPartition() {
        return partition;
    }

    public void setColumnSpec(String columnSpec) {
        this.columnSpec = columnSpec;
    }

    public void setFilterFn(String filterFn) {
        this.filterFn = filterFn;
    }

    public void setMapFn(String mapFn) {
        this.mapFn = mapFn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameterSpec(String parameterSpec) {
        this.parameterSpec = parameterSpec;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }
}
