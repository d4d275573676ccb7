/*
 * Stand-in for the data platform's server: the mailbox calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

import rapture.common.model.RaptureMailMessage;
import rapture.common.shared.mailbox.GetMailboxMessagesPayload;
import rapture.common.shared.mailbox.MoveMailboxMessagePayload;
import rapture.common.shared.mailbox.PostMailboxMessagePayload;
import rapture.common.shared.mailbox.SetMailboxStoragePayload;

final class MailboxCalls {
    private MailboxCalls() {
    }

    static void register(StubServer server) {
        // The storage settings, by name; the messages by id, in the order they were posted.
        Map<String, String> storage = new TreeMap<String, String>();
        Map<String, RaptureMailMessage> messages = new LinkedHashMap<String, RaptureMailMessage>();
        server.on("mailbox", "SETMAILBOXSTORAGE", SetMailboxStoragePayload.class, (p, s) -> {
            storage.put("mailboxConfig", p.getMailboxConfig());
            storage.put("fountainConfig", p.getFountainConfig());
            return true;
        });
        server.on("mailbox", "POSTMAILBOXMESSAGE", PostMailboxMessagePayload.class, (p, s) -> {
            server.partition(p.getPartition());
            RaptureMailMessage message = new RaptureMailMessage();
            message.setId(UUID.randomUUID().toString());
            message.setPartition(p.getPartition());
            message.setCategory(p.getCategory());
            message.setContent(p.getContent());
            messages.put(message.getId(), message);
            return message.getId();
        });
        server.on("mailbox", "GETMAILBOXMESSAGES", GetMailboxMessagesPayload.class, (p, s) -> {
            List<RaptureMailMessage> found = new ArrayList<RaptureMailMessage>();
            for (RaptureMailMessage message : messages.values()) {
                if (message.getPartition().equals(p.getPartition()) && Objects.equals(message.getCategory(), p.getCategory())) {
                    found.add(message);
                }
            }
            return found;
        });
        server.on("mailbox", "MOVEMAILBOXMESSAGE", MoveMailboxMessagePayload.class, (p, s) -> {
            RaptureMailMessage message = messages.get(p.getId());
            if (message == null || !message.getPartition().equals(p.getPartition()) || !Objects.equals(message.getCategory(), p.getOldCategory())) {
                return false;
            }
            message.setCategory(p.getCategory());
            return true;
        });
    }
}
