/*
 * Bundles comment content with the document references and tags it goes with. The two lists and
 * the content string are independent properties with no checks.
 */
package rapture.common.shared.commentary;

import java.util.List;

import rapture.common.shared.BasePayload;

/**
 * Payload of the commentary call RECORDCOMMENT.
 */
public class RecordCommentPayload extends BasePayload {
    /**
     * Both lists are held by reference, so changing the caller's list after setDocumentReferences
     * or setTags changes what this payload returns.
     */
    private List<String> documentReferences;
    private List<String> tags;
    private String content;

    public String getContent() {
        return content;
    }

    public List<String> getDocumentReferences() {
        return documentReferences;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocumentReferences(List<String> documentReferences) {
        this.documentReferences = documentReferences;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
