/*
 * Bean for one document type: five string fields plus three maps. Each map is created empty, so
 * its getter returns a usable map before any setter runs. The getters hand back the live maps, so
 * a caller that puts entries into them changes this object directly.
 */
package rapture.common.model;

import java.util.HashMap;
import java.util.Map;

import rapture.common.RaptureTransferObject;

/**
 * A type of document in a partition. Remotes maps a perspective to the remote, remotePartition,
 * remoteTypeName and remotePerspective that it follows; indexes and fullTextIndexes map an index
 * name to its script name.
 */
public class RaptureType implements RaptureTransferObject {
    private String partition;
    private String name;
    private String configuration;
    private String triggerQueue;
    private String fountainName;
    /**
     * A HashMap, so iterating index names follows no fixed order, and putting a duplicate index
     * name replaces its earlier script name.
     */
    private Map<String, String> indexes = new HashMap<String, String>();
    private Map<String, String> fullTextIndexes = new HashMap<String, String>();
    /**
     * The outer key is a perspective; the inner maps come from callers, so an outer entry may hold
     * null or an empty map.
     */
    private Map<String, Map<String, String>> remotes = new HashMap<String, Map<String, String>>();

    public String getConfiguration() {
        return configuration;
    }

    public String getFountainName() {
        return fountainName;
    }

    public Map<String, String> getFullTextIndexes() {
        return fullTextIndexes;
    }

    public Map<String, String> getIndexes() {
        return indexes;
    }

    public String getName() {
        return name;
    }

    public String getPartition() {
        return partition;
    }

    public Map<String, Map<String, String>> getRemotes() {
        return remotes;
    }

    public String getTriggerQueue() {
        return triggerQueue;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public void setFountainName(String fountainName) {
        this.fountainName = fountainName;
    }

    public void setFullTextIndexes(Map<String, String> fullTextIndexes) {
        this.fullTextIndexes = fullTextIndexes;
    }

    public void setIndexes(Map<String, String> indexes) {
        this.indexes = indexes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartition(String partition) {
        this.partition = partition;
    }

    /**
     * Replaces the whole map, and accepts null, after which getRemotes returns null rather than an
     * empty map.
     */
    public void setRemotes(Map<String, Map<String, String>> remotes) {
        this.remotes = remotes;
    }

    public void setTriggerQueue(String triggerQueue) {
        this.triggerQueue = triggerQueue;
    }
}
