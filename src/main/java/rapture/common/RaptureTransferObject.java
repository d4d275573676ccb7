package rapture.common;

/*
 Objects transfered to the client or the server should implement this. It will give them a
 common base type.
 */
public interface RaptureTransferObject {

}
