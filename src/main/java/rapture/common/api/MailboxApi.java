package rapture.common.api;

import java.util.List;

import rapture.common.CallingContext;
import rapture.common.model.RaptureMailMessage;

public interface MailboxApi {

    String postMailboxMessage(CallingContext callingContext, String id, String subject, String text);

    /**
     * fromFolder and toFolder are adjacent Strings, so swapping them still compiles.
     */
    Boolean moveMailboxMessage(CallingContext callingContext, String id, String message, String fromFolder, String toFolder);

    Boolean setMailboxStorage(CallingContext callingContext, String id, String storage);

    List<RaptureMailMessage> getMailboxMessages(CallingContext callingContext, String id, String folder);

}
