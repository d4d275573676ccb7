package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.model.RaptureMailMessage;

public interface IMXMailboxApi {
	List<RaptureMailMessage> getMailboxMessages(RaptureCallingContext callingContext, String mailbox, String folder);
	String postMailboxMessage(RaptureCallingContext callingContext, String mailbox, String fromEnvelope, String body);
	Boolean setMailboxStorage(RaptureCallingContext callingContext, String mailbox, String folder);
	/**
	 * Moving names both the source and the destination folder, with the message uri between them.
	 */
	Boolean moveMailboxMessage(RaptureCallingContext callingContext, String mailbox, String fromFolder, String uri, String toFolder);
}
