/*
 * Stand-in for the data platform's server: the calc calls (process groups and instances; no calculation engine runs), on the state that StubServer keeps.
 */
package rapture.stub;

final class CalcCalls {
    private CalcCalls() {
    }

    static void register(StubServer server) {
    }
}
