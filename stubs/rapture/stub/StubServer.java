/*
 * Stand-in for the data platform's server, for tests, the example and trying the clients on this
 * machine. It is not the real server: it keeps everything in memory, runs no script language,
 * scheduler or calculation engine, and answers each call by doing what its name says on that state.
 */
package rapture.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import rapture.common.CallingContext;
import rapture.common.RaptureCallingContext;
import rapture.common.RapturePartition;
import rapture.common.RaptureScript;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.model.RaptureOperation;
import rapture.common.model.RaptureType;
import rapture.common.model.RaptureUser;
import rapture.common.model.RaptureView;
import rapture.common.shared.BasePayload;

/**
 * The stand-in server. A call is a POST to /<area>/<COMMAND> with the payload as JSON, answered
 * with a GeneralResponse. Calls run one at a time; a call that waits (for a queue item or a lock)
 * uses wait() on the server, which lets the others in.
 */
public class StubServer {
    /** What one command does with its payload in a session; its result is sent back as JSON. */
    public interface Call<P> {
        Object apply(P payload, Session session) throws Exception;
    }

    /** A call that the server turns down, with the reason sent back to the client. */
    public static class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public Refused(String message) {
            super(message);
        }
    }

    /** An open session: its context, and the partition and perspective it works in. */
    public static class Session {
        public final RaptureCallingContext context;
        public String partition;
        public String perspective = "main";

        Session(RaptureCallingContext context) {
            this.context = context;
        }

        public String user() {
            return context.getUser();
        }
    }

    private static final Pattern PARAMETER = Pattern.compile("\\$\\{(\\w+)\\}");

    private final ObjectMapper mapper = new ObjectMapper();
    private final Map<String, Call<BasePayload>> calls = new HashMap<String, Call<BasePayload>>();
    private final Map<String, Class<? extends BasePayload>> payloadTypes = new HashMap<String, Class<? extends BasePayload>>();
    private HttpServer http;

    public final Map<String, RaptureUser> users = new TreeMap<String, RaptureUser>();
    public final Map<String, Session> sessions = new TreeMap<String, Session>();
    public final Map<String, RapturePartition> partitions = new TreeMap<String, RapturePartition>();
    /** Types by partition, then name. */
    public final Map<String, Map<String, RaptureType>> types = new TreeMap<String, Map<String, RaptureType>>();
    /** Scripts by partition, then name. */
    public final Map<String, Map<String, RaptureScript>> scripts = new TreeMap<String, Map<String, RaptureScript>>();
    /** Views by partition, then name. */
    public final Map<String, Map<String, RaptureView>> views = new TreeMap<String, Map<String, RaptureView>>();
    /** Templates by name. */
    public final Map<String, String> templates = new TreeMap<String, String>();
    /** Operations by "<partition>/<type>", then operation name. */
    public final Map<String, Map<String, RaptureOperation>> operations = new TreeMap<String, Map<String, RaptureOperation>>();
    /** The commit history of each type, by "<partition>/<type>". */
    final Map<String, CommitCalls.History> histories = new TreeMap<String, CommitCalls.History>();
    /** Document content by partition, then perspective, then display name ("<type>/<name>"). */
    public final Map<String, Map<String, Map<String, String>>> documents = new TreeMap<String, Map<String, Map<String, String>>>();

    public StubServer(String user, String password) {
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        RaptureUser first = new RaptureUser();
        first.setUserName(user);
        first.setHashPassword(rapture.common.client.HttpLoginApi.hashPassword(password));
        users.put(user, first);
        AdminCalls.register(this);
        UserCalls.register(this);
        CommitCalls.register(this);
        FieldsCalls.register(this);
        ScriptCalls.register(this);
        EventCalls.register(this);
        CalcCalls.register(this);
        CommentaryCalls.register(this);
        EntitlementCalls.register(this);
        FeatureCalls.register(this);
        FountainCalls.register(this);
        IndexCalls.register(this);
        LockCalls.register(this);
        QueueCalls.register(this);
        MailboxCalls.register(this);
        ScheduleCalls.register(this);
        WorkflowCalls.register(this);
    }

    /** Starts the stand-in: StubServer <port> <user> <password>. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args[1], args[2]);
        server.start(Integer.parseInt(args[0]));
        System.out.println("Stand-in server listening on http://localhost:" + server.port());
    }

    /** Registers what a command of an area does. */
    @SuppressWarnings("unchecked")
    public <P extends BasePayload> void on(String area, String command, Class<P> payloadType, Call<P> call) {
        calls.put(area + "/" + command, (Call<BasePayload>) call);
        payloadTypes.put(area + "/" + command, payloadType);
    }

    /** Listens on the port given on this machine; 0 takes a free one. */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String json;
        try {
            String body = read(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath().substring(1);
            synchronized (this) {
                json = JacksonUtil.jsonFromObject(new GeneralResponse(JacksonUtil.jsonFromObject(dispatch(path, body))));
            }
        } catch (Exception e) {
            json = JacksonUtil.jsonFromObject(GeneralResponse.error(e.getMessage() == null ? e.toString() : e.getMessage()));
        }
        byte[] reply = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private synchronized Object dispatch(String path, String body) throws Exception {
        try {
            if (path.equals("login/LOGIN")) {
                Map<?, ?> credentials = mapper.readValue(body, Map.class);
                return login((String) credentials.get("user"), (String) credentials.get("digest"));
            }
            Call<BasePayload> call = calls.get(path);
            if (call == null) {
                throw new Refused("Unknown call " + path);
            }
            BasePayload payload = mapper.readValue(body, payloadTypes.get(path));
            Session session = payload.getContext() == null || payload.getContext().getContext() == null ? null : sessions.get(payload.getContext().getContext());
            if (session == null) {
                throw new Refused("No open session for this context: log in first");
            }
            return call.apply(payload, session);
        } finally {
            notifyAll();
        }
    }

    private CallingContext login(String user, String digest) {
        RaptureUser known = users.get(user);
        if (known == null || !digest.equals(known.getHashPassword())) {
            throw new Refused("Wrong user name or password");
        }
        CallingContext context = new CallingContext(user);
        context.setContext(UUID.randomUUID().toString());
        sessions.put(context.getContext(), new Session(context));
        return context;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0;) {
            bytes.write(buffer, 0, read);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Refuses a call on a partition that does not exist. */
    public RapturePartition partition(String name) {
        RapturePartition partition = partitions.get(name);
        if (partition == null) {
            throw new Refused("No partition " + name);
        }
        return partition;
    }

    /** The types of a partition that exists, by name. */
    public Map<String, RaptureType> types(String partition) {
        partition(partition);
        Map<String, RaptureType> byName = types.get(partition);
        if (byName == null) {
            byName = new TreeMap<String, RaptureType>();
            types.put(partition, byName);
        }
        return byName;
    }

    /** The views of a partition that exists, by name. */
    public Map<String, RaptureView> views(String partition) {
        partition(partition);
        Map<String, RaptureView> byName = views.get(partition);
        if (byName == null) {
            byName = new TreeMap<String, RaptureView>();
            views.put(partition, byName);
        }
        return byName;
    }

    /** Refuses a call on a type that does not exist. */
    public RaptureType type(String partition, String name) {
        RaptureType type = types(partition).get(name);
        if (type == null) {
            throw new Refused("No type " + name + " in partition " + partition);
        }
        return type;
    }

    /** The operations on a type, by name. */
    public Map<String, RaptureOperation> operations(String partition, String typeName) {
        Map<String, RaptureOperation> byName = operations.get(partition + "/" + typeName);
        if (byName == null) {
            byName = new TreeMap<String, RaptureOperation>();
            operations.put(partition + "/" + typeName, byName);
        }
        return byName;
    }

    /** The documents of a partition's perspective, by display name. */
    public Map<String, String> documents(String partition, String perspective) {
        Map<String, Map<String, String>> byPerspective = documents.get(partition);
        if (byPerspective == null) {
            byPerspective = new TreeMap<String, Map<String, String>>();
            documents.put(partition, byPerspective);
        }
        Map<String, String> byName = byPerspective.get(perspective);
        if (byName == null) {
            byName = new TreeMap<String, String>();
            byPerspective.put(perspective, byName);
        }
        return byName;
    }

    /**
     * A run of a script: the stand-in interprets no script language, so the run answers the text
     * with each ${name} in it replaced by the value of the parameter of that name.
     */
    public static String run(String text, Map<String, ?> params) {
        Matcher matcher = PARAMETER.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            Object value = params == null ? null : params.get(matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : String.valueOf(value)));
        }
        return matcher.appendTail(result).toString();
    }

    /** The parameters of a run from a JSON object's text; null or empty text gives none. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> params(String paramsJson) throws IOException {
        return paramsJson == null || paramsJson.trim().isEmpty() ? null : mapper.readValue(paramsJson, Map.class);
    }

    /** Runs the stored script of that partition and name; an unknown script is refused. */
    public String runScript(String partition, String name, Map<String, ?> params) {
        Map<String, RaptureScript> byName = scripts.get(partition);
        RaptureScript script = byName == null ? null : byName.get(name);
        if (script == null) {
            throw new Refused("No script " + name + " in partition " + partition);
        }
        return run(script.getScript(), params);
    }

    /** Reads JSON text as the class given, with the server's own mapper. */
    public <T> T read(String json, Class<T> type) throws IOException {
        return mapper.readValue(json, type);
    }

    /** A list of the values of a map, for the calls that answer lists. */
    public static <T> List<T> list(Map<String, T> byName) {
        return byName == null ? new ArrayList<T>() : new ArrayList<T>(byName.values());
    }

    /** The values of a map keyed "<partition>/<name>" that belong to the partition, in name order. */
    public static <T> List<T> inPartition(Map<String, T> byKey, String partition) {
        List<T> found = new ArrayList<T>();
        for (Map.Entry<String, T> entry : byKey.entrySet()) {
            if (entry.getKey().startsWith(partition + "/")) {
                found.add(entry.getValue());
            }
        }
        return found;
    }
}
