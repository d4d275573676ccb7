package rapture.common.api;

import java.util.List;

import rapture.common.model.RaptureMailMessage;

public interface ScriptMailboxApi {

    String postMailboxMessage(String folderName, String document, String fields);

    /**
     * Takes four Strings in a row, so order is the only guard.
     */
    Boolean moveMailboxMessage(String mailboxRepoURL, String document, String fields, String folder);

    Boolean setMailboxStorage(String mailboxRepoURL, String document);

    List<RaptureMailMessage> getMailboxMessages(String document, String field);

}
