package rapture.common.repo;

import java.util.Map;
import java.util.TreeMap;

import rapture.common.RaptureTransferObject;

/**
 * The documents of a type as one commit left them: display name to document reference.
 */
public class TreeObject implements RaptureTransferObject {
    private String reference;
    private Map<String, String> documents = new TreeMap<String, String>();

    public Map<String, String> getDocuments() {
        return documents;
    }

    public String getReference() {
        return reference;
    }

    public void setDocuments(Map<String, String> documents) {
        this.documents = documents;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
