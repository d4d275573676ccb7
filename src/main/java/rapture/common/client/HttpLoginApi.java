package rapture.common.client;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.exception.RaptException;

/**
 * Logs in to the server at a URL and keeps the session's context for the clients built on it.
 */
public class HttpLoginApi {
    private final String url;
    private final String user;
    private final String password;
    private CallingContext context;

    public HttpLoginApi(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    /**
     * The MD5 digest of a password in hex, as the server keeps it and as addUser and
     * resetUserPassword carry it.
     */
    public static String hashPassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new RaptException(e);
        }
    }

    /**
     * Sends the user name and the password's digest, and keeps the context of the session that the
     * server opens. A refused login raises RaptException.
     */
    public void login() {
        Map<String, String> credentials = new LinkedHashMap<String, String>();
        credentials.put("user", user);
        credentials.put("digest", hashPassword(password));
        context = new BaseHttpApi(this, "login").doRequest(credentials, "LOGIN", new TypeReference<CallingContext>() {
        });
    }

    public CallingContext getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }
}
