/*
 * Maps each REST resource kind to a MIME type string fixed at construction, read back through
 * getMimeType.
 */
package rapture.common;

public enum RaptureRestType {
    PartitionFolder("application/rapture-partition-folder"), SystemFolder("application/rapture-system-folder"), DataFolder(
            "application/rapture-data-folder"), Partition("application/rapture-partition"), Document("application/rapture-document"), Folder(
            "application/rapture-folder"), Script("application/rapture-script"), Unknown("application/rapture-unknown"), TypeFolder(
            "application/rapture-type"), SystemDocument("application/rapture-system-document");

    private String mimeType;

    RaptureRestType(String type) {
        mimeType = type;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * Overriding toString makes concatenation and logging print the MIME type, so Script prints as
     * application/rapture-script, while name() still gives Script.
     */
    @Override
    public String toString() {
        return mimeType;
    }
}
