/*
 * Stand-in for the data platform's server: the lock calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class LockCalls {
    private LockCalls() {
    }

    static void register(StubServer server) {
    }
}
