/*
 * Mirrors MailboxApi without a CallingContext, so messages are posted, moved and listed by
 * partition and category alone.
 */
package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureMailMessage;

public interface ScriptMailboxApi {

    String postMailboxMessage(String partition, String category, String content);

    /**
     * The id String sits between oldCategory and category, and all three are Strings.
     */
    Boolean moveMailboxMessage(String partition, String oldCategory, String id, String category);

    Boolean setMailboxStorage(String mailboxConfig, String fountainConfig);

    List<RaptureMailMessage> getMailboxMessages(String partition, String category);

}
