/*
 * Stand-in for the data platform's server: the commentary calls, on the state that StubServer keeps.
 */
package rapture.stub;

final class CommentaryCalls {
    private CommentaryCalls() {
    }

    static void register(StubServer server) {
    }
}
