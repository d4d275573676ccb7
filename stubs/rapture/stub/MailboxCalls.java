/*
 * Stand-in for the data platform's server: the mailbox calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class MailboxCalls {
    private MailboxCalls() {
    }

    static void register(StubServer server) {
    }
}
