package rapture.common.model;

/**
 * The envelope of every reply from the server: the result as JSON text, or, when the server
 * refused the call, inError set with the reason in message.
 */
public class GeneralResponse {
    private Content response;
    private boolean inError;
    private String message;

    public GeneralResponse() {
    }

    public GeneralResponse(String content) {
        response = new Content();
        response.setContent(content);
    }

    public static GeneralResponse error(String message) {
        GeneralResponse refusal = new GeneralResponse();
        refusal.setInError(true);
        refusal.setMessage(message);
        return refusal;
    }

    public String getMessage() {
        return message;
    }

    public Content getResponse() {
        return response;
    }

    public boolean isInError() {
        return inError;
    }

    public void setInError(boolean inError) {
        this.inError = inError;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Content response) {
        this.response = response;
    }

    /**
     * The result of a call as JSON text; null when the call has no result.
     */
    public static class Content {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
