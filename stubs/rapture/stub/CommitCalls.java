/*
 * Stand-in for the data platform's server: the commit calls, which read back the history of a type's documents, on the state that StubServer keeps.
 */
package rapture.stub;

final class CommitCalls {
    private CommitCalls() {
    }

    static void register(StubServer server) {
    }
}
