/*
 * Defines a named workflow as a description, a map of default parameters and an ordered list of
 * WorkflowStep entries, and extends BaseDocument so getDisplayName yields its path.
 */
package rapture.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkflowConfig extends BaseDocument implements RaptureTransferObject {
    private String name;

    private String description;
    /**
     * Starts as an empty map, and the list below as an empty list, so the getters return null only
     * after a setter is given null; getters hand back these same objects, so a caller's edits
     * change the config itself.
     */
    private Map<String, Object> defaultParameters = new HashMap<String, Object>();

    private List<WorkflowStep> steps = new ArrayList<WorkflowStep>();

    public Map<String, Object> getDefaultParameters() {
        return defaultParameters;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getDisplayName() {
        return "workflow/" + name;
    }

    public String getName() {
        return name;
    }

    public List<WorkflowStep> getSteps() {
        return steps;
    }

    public void setDefaultParameters(Map<String, Object> defaultParameters) {
        this.defaultParameters = defaultParameters;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSteps(List<WorkflowStep> steps) {
        this.steps = steps;
    }

}
