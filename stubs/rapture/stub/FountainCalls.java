/*
 * Stand-in for the data platform's server: the fountain calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class FountainCalls {
    private FountainCalls() {
    }

    static void register(StubServer server) {
    }
}
