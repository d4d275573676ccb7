package rapture.common.api;

import java.util.List;

import rapture.common.RaptureCallingContext;
import rapture.common.model.RaptureMailMessage;

public interface IMXMailboxApi {
	List<RaptureMailMessage> getMailboxMessages(RaptureCallingContext callingContext, String partition, String category);
	String postMailboxMessage(RaptureCallingContext callingContext, String partition, String category, String content);
	Boolean setMailboxStorage(RaptureCallingContext callingContext, String mailboxConfig, String fountainConfig);
	/**
	 * Moving names both the source oldCategory and the destination category, with the message id between them.
	 */
	Boolean moveMailboxMessage(RaptureCallingContext callingContext, String partition, String oldCategory, String id, String category);
}
