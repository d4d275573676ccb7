/*
 * Declares the mailbox calls available to scripts: post, list and move messages by partition and
 * category, and set mailbox storage using a mailbox and a fountain configuration.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureMailMessage;

public interface IMXScriptMailboxApi {

	 public List<RaptureMailMessage> getMailboxMessages(String partition, String category);

	 public Boolean moveMailboxMessage(String partition, String oldCategory, String id,String category);

	 public String postMailboxMessage(String partition, String category, String content);

	 public Boolean setMailboxStorage(String mailboxConfig, String fountainConfig);

}
