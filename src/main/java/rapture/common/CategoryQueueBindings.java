package rapture.common;

/**
 * Named by the interfaces that this library compiles but has no client for; it carries nothing here.
 */
public class CategoryQueueBindings implements RaptureTransferObject {

}
