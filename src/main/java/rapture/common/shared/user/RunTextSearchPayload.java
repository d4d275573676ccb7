/*
 * Carries an index name, the search text and an int maxCount for a text search. The strings are
 * stored as given and are null until set.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call RUNTEXTSEARCH.
 */
public class RunTextSearchPayload extends BasePayload {
    private String indexName;
    private String searchText;
    /**
     * Reads 0 if never set, and no check here rejects zero or negative limits.
     */
    private int maxCount;

    public String getIndexName() {
        return indexName;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
