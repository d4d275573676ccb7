package rapture.common.client;

/**
 * The login that the HttpMX*Api clients are built on; it logs in as HttpLoginApi does.
 */
public class HttpMXLoginApi extends HttpLoginApi {

    public HttpMXLoginApi(String url, String user, String password) {
        super(url, user, password);
    }
}
