/*
 * A mutable bean for one comment, with getters and setters that store and return values as given.
 * Every field starts null, and the two lists are kept by reference rather than copied, so editing
 * a returned list changes the record.
 */
package rapture.common;

import java.util.List;

/**
 * One comment, linked to documents and tags.
 */
public class CommentaryRecord implements RaptureTransferObject {
    private String id;
    private String author;
    /**
     * Boxed Long, so a record with no time holds null rather than zero, and unboxing getTime()
     * into a long would then throw NullPointerException.
     */
    private Long time;
    private String content;
    private List<String> documentReferences;
    private List<String> tags;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public List<String> getDocumentReferences() {
        return documentReferences;
    }

    public String getId() {
        return id;
    }

    public List<String> getTags() {
        return tags;
    }

    public Long getTime() {
        return time;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocumentReferences(List<String> documentReferences) {
        this.documentReferences = documentReferences;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
