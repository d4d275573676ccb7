package rapture.common;

/**
 * The context of a logged-in session, under the name that the Http*Api clients use. It is a
 * RaptureCallingContext, so one context serves both client generations.
 */
public class CallingContext extends RaptureCallingContext {

    public CallingContext() {
        super();
    }

    public CallingContext(String userName) {
        super(userName);
    }
}
