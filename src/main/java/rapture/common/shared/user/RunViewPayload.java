/*
 * Carries the view name, a view context and a params string for running a view.
 */
package rapture.common.shared.user;

import rapture.common.shared.BasePayload;

/**
 * Payload of the user call RUNVIEW.
 */
public class RunViewPayload extends BasePayload {
    private String viewName;
    private String viewContext;
    /**
     * Parameters arrive as one string, not a map, so the caller must encode them. Every field is
     * stored unchecked and is null until set.
     */
    private String params;

    public String getParams() {
        return params;
    }

    public String getViewContext() {
        return viewContext;
    }

    public String getViewName() {
        return viewName;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setViewContext(String viewContext) {
        this.viewContext = viewContext;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }
}
