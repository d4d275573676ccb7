/*
 * Stand-in for the data platform's server: the workflow calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class WorkflowCalls {
    private WorkflowCalls() {
    }

    static void register(StubServer server) {
    }
}
