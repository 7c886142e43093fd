// Stand-in for the app's backend (which can't be had): a small HTTP server on 127.0.0.1 that speaks
// the app's protocol (AES/ECB/PKCS5Padding bodies, Base64, key from the deviceSn header) and answers
// every path of com.dm.kkdm.model.Service, the analytics report and the image upload from the
// in-memory state in State, seeded from /backend/seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    /** A 1x1 PNG, served for every image path. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    final State state;
    private final Map<String, Routes.Handler> routes;
    private HttpServer http;
    private String baseUrl;

    public BackendServer() {
        state = new State();
        routes = Routes.all(state);
    }

    /** Binds 127.0.0.1 on a free port and returns the base URL "http://127.0.0.1:PORT/". */
    public String start() throws IOException {
        // Replies go out at once instead of waiting on delayed ACKs (about 40 ms per call).
        System.setProperty("sun.net.httpserver.nodelay", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        synchronized (state) {
            state.base = baseUrl;
        }
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    // ---- what a test may read or do ----

    /** The last SMS code sent to this phone (login or creator SMS), or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.sms.get(phone);
        }
    }

    /** Marks an order paid (the only way an order gets paid) and credits its coins or VIP days. */
    public void markOrderPaid(String orderId) {
        synchronized (state) {
            Routes.pay(state, Routes.order(state, orderId));
        }
    }

    /** The ids of the orders created so far, oldest first. */
    public List<String> orderIds() {
        synchronized (state) {
            return new ArrayList<>(state.orders.keySet());
        }
    }

    /** The analytics bodies received on app/tongji/report, in order. */
    public List<JsonObject> events() {
        synchronized (state) {
            return new ArrayList<>(state.events);
        }
    }

    /** The bodies received on api/app/sys/syncRegisterId, in order. */
    public List<JsonObject> registerIds() {
        synchronized (state) {
            return new ArrayList<>(state.registerIds);
        }
    }

    /** The coin balance of a user, or -1 for an unknown user. */
    public int coins(long userId) {
        synchronized (state) {
            State.User u = state.users.get(userId);
            return u == null ? -1 : u.coin;
        }
    }

    /** The user id a token belongs to, or -1 when it is no logged-in user's token. */
    public long userIdOf(String token) {
        synchronized (state) {
            Long id = state.tokens.get(token);
            return id == null ? -1 : id;
        }
    }

    /** The QR codes confirmed on api/app/user/login/qrCode, each as "code>userId", in order. */
    public List<String> qrLogins() {
        synchronized (state) {
            return new ArrayList<>(state.qrLogins);
        }
    }

    /** Sets the version checkVersion offers as the latest. */
    public void setLastVersion(String version) {
        synchronized (state) {
            state.version.addProperty("lastVersion", version);
        }
    }

    /** Sets one dataKey entry of the config that init hands out (e.g. app_icon_index). */
    public void setConfig(String key, String value) {
        synchronized (state) {
            state.config.getAsJsonObject("dataKey").addProperty(key, value);
        }
    }

    /** Adds n copies of a series under new ids (its name plus " 2", " 3"...), so that lists run past one page. */
    public void copySeries(long id, int n) {
        synchronized (state) {
            State.Series from = state.series.get(id);
            for (int i = 2; i < n + 2; i++) {
                State.Series x = new State.Series();
                x.id = state.next(); x.name = from.name + " " + i; x.plot = from.plot; x.cover = from.cover;
                x.label = from.label; x.recordNum = from.recordNum; x.comicType = from.comicType;
                x.isHorizontal = from.isHorizontal; x.heat = from.heat; x.views = from.views; x.upUserId = from.upUserId;
                x.onlineTime = from.onlineTime; x.createTime = from.createTime; x.online = from.online; x.updating = from.updating;
                x.tags.addAll(from.tags); x.channels.addAll(from.channels); x.pages.addAll(from.pages); x.classIds.addAll(from.classIds);
                state.series.put(x.id, x);
            }
            // The handlers keep the list of online series they were made with.
            routes.putAll(Routes.all(state));
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer();
        System.out.println(server.start());
        Thread.currentThread().join();
    }

    // ---- protocol ----

    /** AES key of a device: the UTF-8 bytes of the first 16 chars of the lower-case hex MD5 of deviceSn. */
    static byte[] key(String deviceSn) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(deviceSn.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.substring(0, 16).getBytes(StandardCharsets.UTF_8);
    }

    static String crypt(int mode, byte[] key, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"));
        if (mode == Cipher.ENCRYPT_MODE)
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return new String(c.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if ("app/tongji/report".equals(path)) {
                JsonObject event = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (state) {
                    state.events.add(event);
                }
                send(ex, 200, "application/json", Routes.ok(null, 0).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            String deviceSn = ex.getRequestHeaders().getFirst("deviceSn");
            if (deviceSn == null) {
                send(ex, 400, "application/json", Routes.fail(400, "缺少设备标识").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] key = key(deviceSn);
            Routes.Handler h = routes.get(path);
            JsonObject reply;
            if (h == null) {
                reply = Routes.fail(404, "接口不存在: " + path);
            } else {
                Routes.Req req = new Routes.Req();
                req.token = token;
                if ("app/file/upload/uploadFile".equals(path)) {
                    req.body = new JsonObject();
                    req.file = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
                } else {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    JsonElement parsed = text.isEmpty() ? new JsonObject()
                            : JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, key, text));
                    req.body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                }
                synchronized (state) {
                    req.user = state.users.get(state.tokens.get(token));
                    req.viewer = req.user != null ? "u" + req.user.userId : "g" + token;
                    reply = h.handle(req);
                }
            }
            send(ex, 200, "application/json", crypt(Cipher.ENCRYPT_MODE, key, reply.toString()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GET: uploaded files as stored, a short HLS list for videos, the placeholder PNG for other media. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] stored;
        synchronized (state) {
            stored = state.files.get(path);
        }
        if (stored != null) {
            send(ex, 200, "application/octet-stream", stored);
        } else if (path.startsWith("media/") && path.endsWith(".m3u8")) {
            String list = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:60\n#EXTINF:60.0,\n"
                    + path.substring(path.lastIndexOf('/') + 1).replace(".m3u8", ".ts") + "\n#EXT-X-ENDLIST\n";
            send(ex, 200, "application/vnd.apple.mpegurl", list.getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("media/")) {
            send(ex, 200, path.endsWith(".ts") ? "video/mp2t" : "image/png", path.endsWith(".ts") ? new byte[0] : PNG);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The part named multipartFile of a multipart/form-data body: {file name, bytes}. */
    static Object[] multipart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : latin.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            if (!head.contains("name=\"multipartFile\"")) continue;
            String name = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : "file";
            String data = part.substring(split + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return new Object[]{name, data.getBytes(StandardCharsets.ISO_8859_1)};
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
