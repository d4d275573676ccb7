package rapture.common;

import java.util.List;

/**
 * One comment, linked to documents and tags.
 */
public class CommentaryRecord implements RaptureTransferObject {
    private String content;
    private List<String> documentReferences;
    private List<String> tags;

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
