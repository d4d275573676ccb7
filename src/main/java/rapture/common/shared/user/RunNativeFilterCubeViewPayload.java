/*
 * Carries a partition, a type name, a repo type, a list of query parameters, and group and column
 * field strings for a cube view. Compared with RunFilterCubeViewPayload, it drops the perspective
 * and filter strings and adds repoType and a parameter list.
 */
package rapture.common.shared.user;

import java.util.List;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call RUNNATIVEFILTERCUBEVIEW.
 */
public class RunNativeFilterCubeViewPayload extends BasePayload {
    private String partition;
    private String typeName;
    private String repoType;
    /**
     * Held by reference as passed; the setter neither copies nor checks the list, so a null or
     * empty list passes through.
     */
    private List<String> queryParams;
    private String groupFields;
    private String columnFields;

    public String getColumnFields() {
        return columnFields;
    }

    public String getGroupFields() {
        return groupFields;
    }

    public String getPartition() {
        return partition;
    }

    public List<String> getQueryParams() {
        return queryParams;
    }

    public String getRepoType() {
        return repoType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setColumnFields(String columnFields) {
        this.columnFields = columnFields;
    }

    public void setGroupFields(String groupFields) {
        this.groupFields = groupFields;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    public void setQueryParams(List<String> queryParams) {
        this.queryParams = queryParams;
    }

    public void setRepoType(String repoType) {
        this.repoType = repoType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
