/*
 * Stand-in for the data platform's server: the admin calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class AdminCalls {
    private AdminCalls() {
    }

    static void register(StubServer server) {
    }
}
