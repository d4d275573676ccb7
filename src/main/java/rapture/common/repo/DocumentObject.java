/*
 * Bean holding one document version: a reference string and a content string, both null until set.
 */
package rapture.common.repo;

import rapture.common.RaptureTransferObject;

/**
 * The content of a document as one commit wrote it.
 */
public class DocumentObject implements RaptureTransferObject {
    private String reference;
    /**
     * The whole document text is held as one string, with no size limit or encoding applied here.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public String getReference() {
        return reference;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
