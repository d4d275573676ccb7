package rapture.common.client;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import rapture.common.exception.RaptException;
import rapture.stub.StubServer;

/**
 * Starts the server stand-in in-process on a free port for the tests of one class, with the user
 * "admin" whose password is "secret".
 */
public abstract class StubServerTest {
    protected static final String USER = "admin";
    protected static final String PASSWORD = "secret";
    protected static StubServer server;
    protected static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(USER, PASSWORD);
        server.start(0);
        url = "http://localhost:" + server.port();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    protected static HttpLoginApi login() {
        HttpLoginApi login = new HttpLoginApi(url, USER, PASSWORD);
        login.login();
        return login;
    }

    protected static HttpMXLoginApi mxLogin() {
        HttpMXLoginApi login = new HttpMXLoginApi(url, USER, PASSWORD);
        login.login();
        return login;
    }

    /** Fails unless the call raises RaptException. */
    protected static void assertRefused(Runnable call) {
        try {
            call.run();
        } catch (RaptException e) {
            return;
        }
        throw new AssertionError("The call was not refused");
    }
}
