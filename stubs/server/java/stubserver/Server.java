package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the driver app's backend, which cannot be had: the HTTP side (JDK httpserver).
 * Answers POST {@code /v1/<controller>/<action>} with the {code, msg, data} envelope, {@code saveOss}
 * uploads with a bare {url, path}, GET {@code /uploads/..} and {@code /waybill/..} with the files,
 * and {@code /admin/<op>} with what a customer or an operator does. The state is in {@link Backend}.
 * With -Dstubserver.tls.keystore (and -Dstubserver.tls.password) it serves the same over HTTPS on
 * port 443, or -Dstubserver.tls.port; build/tls.sh makes that keystore and a hosts file.
 */
public final class Server {
    private final Backend backend;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;
    private HttpsServer https;

    private Server(int port) throws Exception {
        backend = new Backend(loadSeed());
        InetAddress lo = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(lo, port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        String ks = System.getProperty("stubserver.tls.keystore", "");
        if (!ks.isEmpty()) {
            char[] pw = System.getProperty("stubserver.tls.password", "changeit").toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) {
                store.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress(lo, Integer.getInteger("stubserver.tls.port", 443)), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", this::handle);
            https.setExecutor(pool);
            https.start();
        }
        http.start();
    }

    /** Starts on the port (0 = a free one), with TLS too when the keystore property is set. */
    public static Server start(int port) throws Exception {
        return new Server(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The HTTPS port, or -1 when TLS is off. */
    public int tlsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    /** The value for the app's base_host setting. */
    public String baseHost() {
        return "http://127.0.0.1:" + port() + "/v1/";
    }

    public void stop() {
        http.stop(0);
        if (https != null) https.stop(0);
        pool.shutdownNow();
    }

    /** Runs an admin operation (see Backend.admin), key/value pairs as params; returns the envelope. */
    public JsonObject admin(String op, String... kv) {
        return backend.admin("http://127.0.0.1:" + port(), op, kv);
    }

    /** The last SMS code issued for the mobile, or null. */
    public String smsCode(String mobile) {
        JsonObject r = admin("sms", "mobile", mobile);
        return r.get("code").getAsInt() == 10000 ? r.getAsJsonObject("data").get("code").getAsString() : null;
    }

    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stubserver: base_host=" + s.baseHost() + (s.tlsPort() > 0 ? " tls=" + s.tlsPort() : ""));
    }

    private static JsonObject loadSeed() throws IOException {
        String path = System.getProperty("stubserver.seed", "");
        InputStream in = path.isEmpty() ? Server.class.getResourceAsStream("/seed.json") : null;
        if (in == null && path.isEmpty()) in = Server.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Paths.get(path.isEmpty() ? "stubs/server/seed.json" : path));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void handle(HttpExchange x) throws IOException {
        String type = "application/json;charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            String path = x.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "").toLowerCase(Locale.ROOT);
            if (path.startsWith("v1/")) path = path.substring(3);
            if (path.startsWith("uploads/") || path.startsWith("waybill/")) {
                out = backend.file(path);
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
                if (out == null) {
                    out = new byte[0];
                    status = 404;
                }
            } else {
                Backend.Req r = new Backend.Req();
                r.path = path;
                r.token = x.getRequestHeaders().getFirst("token");
                r.base = (x instanceof HttpsExchange ? "https://" : "http://") + x.getRequestHeaders().getFirst("Host");
                form(x.getRequestURI().getRawQuery(), r.f);
                byte[] body = x.getRequestBody().readAllBytes();
                String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
                if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
                else form(new String(body, StandardCharsets.UTF_8), r.f);
                out = backend.call(r).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            out = Backend.env(50000, "服务器错误：" + e, new JsonObject()).toString().getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.getResponseHeaders().set("Cache-Control", "no-store");
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }

    private static void form(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Keeps the first file part as r.file and text parts as fields. */
    private static void multipart(byte[] body, String boundary, Backend.Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String h = part.substring(0, head), name = attr(h, "name"), file = attr(h, "filename");
            String v = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (file == null && name != null) r.f.put(name, new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            else if (file != null && r.file == null) {
                r.file = v.getBytes(StandardCharsets.ISO_8859_1);
                r.fileName = file;
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
