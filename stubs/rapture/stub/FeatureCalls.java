/*
 * Stand-in for the data platform's server: the feature calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class FeatureCalls {
    private FeatureCalls() {
    }

    static void register(StubServer server) {
    }
}
