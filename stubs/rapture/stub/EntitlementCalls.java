/*
 * Stand-in for the data platform's server: the entitlement calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class EntitlementCalls {
    private EntitlementCalls() {
    }

    static void register(StubServer server) {
    }
}
