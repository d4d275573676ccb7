package rapture.common.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.CallingContext;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;

/**
 * The transport under every client. A call is an HTTP POST to <server url>/<area>/<COMMAND> whose
 * body is the payload as JSON; the server answers with a GeneralResponse as JSON, which carries the
 * result as JSON text or, when the call is refused, inError and the reason.
 */
public class BaseHttpApi {
    private final HttpLoginApi login;
    private final String area;

    public BaseHttpApi(HttpLoginApi login, String area) {
        this.login = login;
        this.area = area;
    }

    /**
     * The context of the login's session, sent with every call that is not given one.
     */
    public CallingContext getContext() {
        return login.getContext();
    }

    /**
     * Sends one call and answers the reply's text. Raises RaptException when the call does not get
     * through or the server refused it.
     */
    protected String makeRequest(String command, String payloadJson) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(login.getUrl() + "/" + area + "/" + command).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payloadJson.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new RaptException("The server answered " + area + "/" + command + " with HTTP " + status);
            }
            String reply;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0;) {
                    bytes.write(buffer, 0, read);
                }
                reply = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
            GeneralResponse response = responseFromJson(reply);
            if (response.isInError()) {
                throw new RaptException(response.getMessage());
            }
            return reply;
        } catch (IOException e) {
            throw new RaptException(e);
        }
    }

    protected GeneralResponse responseFromJson(String json) {
        return JacksonUtil.objectFromJson(json, new TypeReference<GeneralResponse>() {
        });
    }

    /**
     * Sends the payload under the command and decodes the result as the type given; a call without
     * a result answers null.
     */
    protected <T> T doRequest(Object payload, String command, TypeReference<T> type) {
        try {
            GeneralResponse resp = responseFromJson(makeRequest(command, JacksonUtil.jsonFromObject(payload)));
            if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null) return null;
            return JacksonUtil.objectFromJson(resp.getResponse().getContent(), type);
        } catch (Exception e) {
            throw new RaptException(e);
        }
    }
}
