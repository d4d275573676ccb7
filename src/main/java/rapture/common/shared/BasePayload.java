package rapture.common.shared;

import rapture.common.RaptureCallingContext;

/**
 * Common base of every call's payload: the calling context that the server checks before it acts.
 * A CallingContext is a RaptureCallingContext, so both client generations fill it.
 */
public class BasePayload {
    private RaptureCallingContext context;

    public RaptureCallingContext getContext() {
        return context;
    }

    public void setContext(RaptureCallingContext context) {
        this.context = context;
    }
}
