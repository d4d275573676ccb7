/*
 * Tests login through both client families and how sessions, API users and contexts without a
 * session are treated. Every login() or mxLogin() call opens a new session on the server, which
 * the session counts rely on.
 */
package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import rapture.common.CallingContext;
import rapture.common.exception.RaptException;

public class LoginTest extends StubServerTest {

    @Test
    public void rightPasswordGivesValidContext() {
        HttpLoginApi login = login();
        assertTrue(login.getContext().isValid());
        assertEquals(USER, login.getContext().getUser());
        assertNotNull(login.getContext().getContext());
        assertTrue(mxLogin().getContext().isValid());
    }

    @Test
    public void sessionsForUserListTheOpenSessions() {
        HttpLoginApi login = login();
        List<CallingContext> sessions = new HttpAdminApi(login).getSessionsForUser(USER);
        boolean found = false;
        for (CallingContext session : sessions) {
            assertEquals(USER, session.getUser());
            // Sessions from earlier tests of the class may be listed too, so the loop looks for
            // this login's context rather than counting.
            found |= session.getContext().equals(login.getContext().getContext());
        }
        assertTrue(found);
        // mxLogin() opens one more session before the list is read, hence the extra one.
        assertEquals(sessions.size() + 1, new HttpMXAdminApi(mxLogin()).getSessionsForUser(USER).size());
        assertTrue(new HttpMXAdminApi(mxLogin()).getSessionsForUser("nobody").isEmpty());
    }

    @Test(expected = RaptException.class)
    public void wrongPasswordIsRefused() {
        new HttpMXLoginApi(url, USER, "wrong").login();
    }

    @Test
    public void apiUserWithoutPasswordIsRefusedAsAWrongPassword() {
        String apiUser = new HttpMXAdminApi(mxLogin()).generateApiUser("api", "a robot").getUserName();
        try {
            // The generated API user has no password, and the refusal gives the same message as a
            // wrong password.
            new HttpMXLoginApi(url, apiUser, "any").login();
            fail();
        } catch (RaptException e) {
            assertEquals("Wrong user name or password", e.getMessage());
        }
    }

    @Test
    public void contextWithoutSessionIsRefusedForNoSession() {
        try {
            // A CallingContext built locally carries a user but no session, so the server asks the
            // caller to log in first.
            new HttpMXAdminApi(mxLogin()).getPartitions(new CallingContext(USER));
            fail();
        } catch (RaptException e) {
            assertEquals("No open session for this context: log in first", e.getMessage());
        }
    }
}
