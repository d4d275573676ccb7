package rapture.common.exception;

/**
 * Raised by the clients when a call fails: on the way to the server, in its reply, or because the
 * server refused it.
 */
public class RaptException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RaptException(String message) {
        super(message);
    }

    public RaptException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
