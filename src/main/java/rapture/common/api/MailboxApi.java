/*
 * Declares mailbox calls that post, move and list messages by partition and category, each taking
 * a CallingContext first, while setMailboxStorage takes two config Strings and no partition.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.model.RaptureMailMessage;

public interface MailboxApi {

    String postMailboxMessage(CallingContext callingContext, String partition, String category, String content);

    /**
     * oldCategory and category are both Strings, so swapping them still compiles.
     */
    Boolean moveMailboxMessage(CallingContext callingContext, String partition, String oldCategory, String id, String category);

    Boolean setMailboxStorage(CallingContext callingContext, String mailboxConfig, String fountainConfig);

    /**
     * Lists messages by the same partition and category pair that postMailboxMessage takes.
     */
    List<RaptureMailMessage> getMailboxMessages(CallingContext callingContext, String partition, String category);

}
