/*
 * Stand-in for the data platform's server: the fields calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class FieldsCalls {
    private FieldsCalls() {
    }

    static void register(StubServer server) {
    }
}
