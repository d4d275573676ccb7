/*
 * Stand-in for the data platform's server: the event calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class EventCalls {
    private EventCalls() {
    }

    static void register(StubServer server) {
    }
}
