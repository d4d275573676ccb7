/*
 * Carries two config strings, one for the mailbox and one for the fountain, and has no partition
 * field; the accessors store and return both unchanged.
 */
package rapture.common.shared.mailbox;

import rapture.common.shared.BasePayload;

/**
 * Payload of the mailbox call SETMAILBOXSTORAGE.
 */
public class SetMailboxStoragePayload extends BasePayload {
    private String mailboxConfig;
    /**
     * Independent of mailboxConfig; either one may be set or left null on its own.
     */
    private String fountainConfig;

    public String getFountainConfig() {
        return fountainConfig;
    }

    public String getMailboxConfig() {
        return mailboxConfig;
    }

    public void setFountainConfig(String fountainConfig) {
        this.fountainConfig = fountainConfig;
    }

    public void setMailboxConfig(String mailboxConfig) {
        this.mailboxConfig = mailboxConfig;
    }
}
