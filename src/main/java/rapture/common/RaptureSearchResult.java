/*
 * Carries one search hit as a perspective and display name pair, both plain strings that start out
 * null until set.
 */
package rapture.common;

public class RaptureSearchResult implements RaptureTransferObject {
    private String perspective;
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public String getPerspective() {
        return perspective;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }
}
