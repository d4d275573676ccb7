package rapture.common;

import java.util.Map;
import java.util.TreeMap;

/**
 * The documents that a query found, display name to content.
 */
public class RaptureQueryResult implements RaptureTransferObject {
    private Map<String, String> documents = new TreeMap<String, String>();

    public Map<String, String> getDocuments() {
        return documents;
    }

    public void setDocuments(Map<String, String> documents) {
        this.documents = documents;
    }
}
