/*
 * Stand-in for the data platform's server: the schedule calls (jobs are recorded; no scheduler runs), on the state that StubServer keeps.
 */
package rapture.stub;

final class ScheduleCalls {
    private ScheduleCalls() {
    }

    static void register(StubServer server) {
    }
}
