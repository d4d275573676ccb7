/*
 * Stand-in for the data platform's server: the index and full text index calls, and the text search, on the state that StubServer keeps.
 */
package rapture.stub;

final class IndexCalls {
    private IndexCalls() {
    }

    static void register(StubServer server) {
    }
}
