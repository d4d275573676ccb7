package rapture.common;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The documents of a type grouped by some fields (the group's values joined by commas), with a row
 * of other fields for each document of a group.
 */
public class RaptureCubeResult implements RaptureTransferObject {
    private Map<String, List<List<String>>> groups = new TreeMap<String, List<List<String>>>();

    public Map<String, List<List<String>>> getGroups() {
        return groups;
    }

    public void setGroups(Map<String, List<List<String>>> groups) {
        this.groups = groups;
    }
}
