/*
 * Stand-in for the data platform's server: the script calls, and the calls that run a script, on the state that StubServer keeps.
 */
package rapture.stub;

final class ScriptCalls {
    private ScriptCalls() {
    }

    static void register(StubServer server) {
    }
}
