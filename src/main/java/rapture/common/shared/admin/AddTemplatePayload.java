/*
 * Carries a template's name and text plus an overwrite flag, on top of the inherited context.
 */
package rapture.common.shared.admin;

import rapture.common.shared.BasePayload;

/**
 * Payload of the admin call ADDTEMPLATE.
 */
public class AddTemplatePayload extends BasePayload {
    private String name;
    private String template;
    /**
     * A Boolean object, so it has three states: true, false, or null when never set; unboxing a
     * null throws NullPointerException.
     */
    private Boolean overwrite;

    public String getName() {
        return name;
    }

    public Boolean getOverwrite() {
        return overwrite;
    }

    public String getTemplate() {
        return template;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverwrite(Boolean overwrite) {
        this.overwrite = overwrite;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
