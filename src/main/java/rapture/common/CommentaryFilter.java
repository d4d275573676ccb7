package rapture.common;

/**
 * Narrows the comments that a search answers.
 */
public class CommentaryFilter implements RaptureTransferObject {
    private String author;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
