/*
 * Stand-in for the data platform's server: the queue calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class QueueCalls {
    private QueueCalls() {
    }

    static void register(StubServer server) {
    }
}
