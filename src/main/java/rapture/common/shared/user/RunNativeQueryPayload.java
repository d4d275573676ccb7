/*
 * Carries a partition, a type name, a repo type and a list of query parameters. It has the same
 * first four fields as RunNativeFilterCubeViewPayload, without the group and column strings.
 */
package rapture.common.shared.user;

import java.util.List;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call RUNNATIVEQUERY.
 */
public class RunNativeQueryPayload extends BasePayload {
    private String partition;
    private String typeName;
    private String repoType;
    /**
     * The setter keeps the caller's list object, so edits made to it later are visible through the
     * getter.
     */
    private List<String> queryParams;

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
