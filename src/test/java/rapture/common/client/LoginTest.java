package rapture.common.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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

    @Test(expected = RaptException.class)
    public void wrongPasswordIsRefused() {
        new HttpMXLoginApi(url, USER, "wrong").login();
    }
}
