/*
 * Stand-in for the data platform's server: the user calls (the session, documents, tags, queries) and the admin calls on a type's documents, on the state that StubServer keeps.
 */
package rapture.stub;

final class UserCalls {
    private UserCalls() {
    }

    static void register(StubServer server) {
    }
}
