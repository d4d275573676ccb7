package rapture.common;

/**
 * A stored object that is known by a display name.
 */
public abstract class BaseDocument {

    public abstract String getDisplayName();
}
