// Stands in for the app's backend (index.php/<Something>Api). It does the work: form POSTs with
// action, request_param (JSON) and the signing fields are checked and answered as the ResultData
// JSON the app decodes, from in-memory state seeded from stubs/server/data.json.
package hc.ttsl.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: {@link #start()} listens on a free loopback port and returns the base
 * address ("http://127.0.0.1:PORT/") for the app's setting (BaseC.visionPath, system property
 * "ttsl.server"); {@link #stop()} closes it; {@link #reset()} seeds the state again.
 */
public class BackendServer {

    /** the secret the app's sign interceptor (OkHttpClientServiceImpi) puts before noncestr + timestamp */
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    /** One action of an endpoint: returns the data of a success answer, throws ApiError otherwise. */
    public interface Action {
        Object handle(Call call);
    }

    private final File dataFile;
    private final Map<String, Map<String, Action>> endpoints = new HashMap<>();
    private State state;
    private HttpServer server;
    private ExecutorService executor;

    /** Seeds from the file named by the system property "ttsl.server.data", default stubs/server/data.json. */
    public BackendServer() {
        this(new File(System.getProperty("ttsl.server.data", "stubs/server/data.json")));
    }

    public BackendServer(File dataFile) {
        this.dataFile = dataFile;
        this.state = State.load(dataFile);
        // the actions of each endpoint, a class per module
        new MemberApi().register(this);
        new HomeApi().register(this);
        new VisionApi().register(this);
        new CommunityApi().register(this);
        new BusinessApi().register(this);
    }

    /** Adds the action of an endpoint ("MemberApi", "MallApi", ...). */
    public void on(String endpoint, String action, Action handler) {
        endpoints.computeIfAbsent(endpoint, k -> new HashMap<>()).put(action, handler);
    }

    public State state() {
        return state;
    }

    /** Seeds the state from the data file again (users, codes and sessions as at start). */
    public synchronized void reset() {
        state = State.load(dataFile);
    }

    /** Listens on 127.0.0.1 on a free port; returns the base address and sets "ttsl.server" to it. */
    public synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen", e);
            }
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.createContext("/", this::exchange);
            server.createContext("/getip.aspx", this::ip);
            server.createContext("/html/", this::html);
            server.start();
        }
        String baseUrl = baseUrl();
        System.setProperty("ttsl.server", baseUrl);
        return baseUrl;
    }

    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String endpoint = path.startsWith("/index.php/") ? path.substring("/index.php/".length()) : null;
            Map<String, Action> actions = endpoint == null ? null : endpoints.get(endpoint);
            if (actions == null) {
                status = 404;
                throw new ApiError(ApiError.FAIL, "接口不存在");
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                throw new ApiError(ApiError.FAIL, "请使用POST请求");
            }
            Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
            checkSign(form);
            String actionName = form.get("action");
            Action action = actionName == null ? null : actions.get(actionName);
            if (action == null) {
                throw new ApiError(ApiError.FAIL, "未知的action:" + actionName);
            }
            synchronized (this) {
                answer = answer(ApiError.OK, "成功", action.handle(new Call(endpoint, actionName, form, state)));
            }
        } catch (ApiError e) {
            answer = answer(e.code, e.getMessage(), e.data);
        } catch (RuntimeException e) {
            status = 500;
            answer = answer(ApiError.FAIL, "服务器错误:" + e, null);
        }
        send(exchange, status, "application/json", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** the public-IP lookup the app makes before send_code (IP.ipPath): {"ip": the caller's address} */
    private void ip(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        answer.put("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
        send(exchange, 200, "application/json", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** the web pages the app loads from BaseC.businessPath: the files of the html folder beside the data file */
    private void html(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/html/".length());
        File page = new File(new File(dataFile.getAbsoluteFile().getParentFile(), "html"), name);
        if (!page.isFile()) {
            send(exchange, 404, "text/html", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "text/html", Files.readAllBytes(page.toPath()));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject answer(int code, String msg, Object data) {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        json.put("msg", msg);
        if (data != null) {
            json.put("data", data);
        }
        return json;
    }

    /** sign = md5(secret + noncestr + timestamp), as the app's interceptor computes it */
    private static void checkSign(Map<String, String> form) {
        String noncestr = form.get("noncestr");
        String timestamp = form.get("timestamp");
        String sign = form.get("sign");
        if (noncestr == null || timestamp == null || sign == null
                || !sign.equals(md5(SIGN_SECRET + noncestr + timestamp))) {
            throw new ApiError(ApiError.SIGN_ERROR, "签名错误");
        }
    }

    /** MD5, 32 lower-case hex digits: the app's EncryptionUtils.encrypt (signature and passwords) */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return form;
    }

    static JSONObject parseParam(String requestParam) {
        if (requestParam == null || requestParam.isEmpty()) {
            return new JSONObject();
        }
        try {
            return JSON.parseObject(requestParam);
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.FAIL, "request_param格式错误");
        }
    }
}
