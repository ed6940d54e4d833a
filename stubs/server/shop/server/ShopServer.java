/*
 * The app's own shop server, for the tests and the start command: a small in-memory implementation of every path of
 * net/ellazo/ApiService.java on the JDK's com.sun.net.httpserver (no other dependency), listening on 127.0.0.1 only.
 * State is seeded from seed.json beside this class (class-path resource) and every answer is computed from the
 * request and that state. Success: 200 with the model JSON (bare object / bare array / raw text for k<String>);
 * failure: 400 {"msg":"..."}, or 401 {"msg":"请先登录"} without a valid `session` cookie (set by /auth/login).
 * This file is the core (http, routing, session, state, helpers); ShopGoods and ShopAccount add the paths.
 */
package shop.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
public abstract class ShopServer {
    public static final int DEFAULT_PORT = 18080;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String UNSET_TIME = "1900-01-01 00:00:00";

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer other than 200: thrown by handlers, written as {"msg": message}. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    Map<String, Object> db;
    Map<String, Object> cfg;
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    int seq;

    ShopServer() {
        reset();
    }

    /** Starts a server on 127.0.0.1:port and returns it. */
    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopAccount();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Reloads the seed data and forgets sessions, SMS codes and uploads. */
    public synchronized void reset() {
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path");
            db = (Map<String, Object>) relativeTimes(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        cfg = (Map<String, Object>) db.get("config");
        sessions.clear();
        codes.clear();
        uploads.clear();
        seq = 10000;
    }

    /** The last SMS code sent to this phone (any type), or null. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** The rows of a table (e.g. "feedback"), for tests to see what reached the server. */
    public synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(t(table));
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Shop server on http://127.0.0.1:" + s.port() + "/");
    }

    // ---------------------------------------------------------------- http and routing

    void on(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    private void serve(HttpExchange ex) {
        int status = 200;
        Object out;
        String cookie = null;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                Handler h = routes.get(r.method + " " + r.path);
                if (h == null && r.path.startsWith("/upload/") && r.method.equals("GET")) h = q -> upload(q.path);
                if (h == null) throw new Fail(404, "接口不存在");
                Integer uid = sessions.get(r.cookie("session"));
                r.user = uid == null ? null : find("users", "UserId", uid);
                out = h.handle(r);
                if (r.newToken != null) cookie = "session=" + r.newToken + "; Path=/; HttpOnly";
            }
        } catch (Fail f) {
            status = f.status;
            out = msg(f.getMessage());
        } catch (Exception e) {
            status = 400;
            out = msg("请求错误: " + e.getMessage());
        }
        try {
            byte[] bytes;
            String type = "application/json; charset=utf-8";
            if (out instanceof byte[]) {
                bytes = (byte[]) out;
                type = "image/jpeg";
            } else if (out instanceof String) {
                bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                bytes = Json.write(out).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            if (cookie != null) ex.getResponseHeaders().add("Set-Cookie", cookie);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Object upload(String path) {
        byte[] b = uploads.get(path);
        if (b == null) throw new Fail(404, "文件不存在");
        return b;
    }

    /** One request: query, JSON/form body or multipart parts, and the session user. */
    final class Req {
        final String method, path;
        final Map<String, Object> q = new LinkedHashMap<>();
        final List<Object[]> parts = new ArrayList<>();
        final Map<String, String> cookies = new HashMap<>();
        Object body;
        Map<String, Object> user;
        String newToken;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            form(ex.getRequestURI().getRawQuery(), q);
            for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
                for (String kv : c.split(";")) {
                    int e = kv.indexOf('=');
                    if (e > 0) cookies.put(kv.substring(0, e).trim(), kv.substring(e + 1).trim());
                }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) {
                multipart(raw, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (raw.length > 0) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) body = Json.parse(text);
                else form(text, q);
            }
        }

        private void form(String raw, Map<String, Object> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int e = kv.indexOf('=');
                String k = e < 0 ? kv : kv.substring(0, e);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                        e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] raw, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(raw, sep, 0);
            while (at >= 0) {
                int start = at + sep.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                int head = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, sep, start);
                if (head < 0 || next < 0) break;
                String headers = new String(raw, start, head - start, StandardCharsets.UTF_8);
                int end = next - 2 >= head + 4 ? next - 2 : next;
                byte[] data = Arrays.copyOfRange(raw, head + 4, end);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                parts.add(new Object[]{n.find() ? n.group(1) : "", f.find() ? f.group(1) : null, data});
                at = next;
            }
        }

        String cookie(String name) {
            return cookies.get(name);
        }

        /** A value from the JSON/form body or the query, by name (case-insensitive as a fallback). */
        Object raw(String k) {
            Map<String, Object> m = body instanceof Map ? (Map<String, Object>) body : q;
            for (Map<String, Object> src : List.of(m, q)) {
                if (src.containsKey(k)) return src.get(k);
                for (Map.Entry<String, Object> e : src.entrySet())
                    if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
            }
            return null;
        }

        String s(String k) {
            Object v = raw(k);
            if (v == null) return null;
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
            return String.valueOf(v).trim();
        }

        String str(String k) {
            String v = s(k);
            return v == null ? "" : v;
        }

        int i(String k) {
            String v = s(k);
            try {
                return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail("参数错误: " + k);
            }
        }

        double d(String k) {
            String v = s(k);
            try {
                return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail("参数错误: " + k);
            }
        }

        Map<String, Object> me() {
            if (user == null) throw new Fail(401, "请先登录");
            return user;
        }

        int uid() {
            return toInt(me().get("UserId"));
        }

        void login(Map<String, Object> u) {
            newToken = UUID.randomUUID().toString().replace("-", "");
            sessions.put(newToken, toInt(u.get("UserId")));
            user = u;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- state helpers

    List<Map<String, Object>> t(String table) {
        return (List<Map<String, Object>>) db.computeIfAbsent(table, k -> new ArrayList<>());
    }

    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> m : t(table)) if (same(m.get(key), value)) return m;
        return null;
    }

    List<Map<String, Object>> all(String table, String key, Object value) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : t(table)) if (same(m.get(key), value)) l.add(m);
        return l;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return String.valueOf(a).equals(String.valueOf(b));
    }

    int nextId() {
        return ++seq;
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    static Map<String, Object> msg(String text) {
        return obj("msg", text);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A copy without the internal "_" keys. */
    static Map<String, Object> strip(Map<String, Object> m) {
        Map<String, Object> c = new LinkedHashMap<>();
        m.forEach((k, v) -> {
            if (!k.startsWith("_")) c.put(k, v);
        });
        return c;
    }

    static <T> List<T> page(List<T> l, int page, int limit) {
        if (limit <= 0) return l;
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + limit)));
    }

    static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : o == null || o.toString().isEmpty() ? 0 : Double.parseDouble(o.toString());
    }

    static int toInt(Object o) {
        return (int) num(o);
    }

    static boolean bool(Object o) {
        return Boolean.TRUE.equals(o);
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static long ticks(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** True when time ("yyyy-MM-dd ...") falls in month ym ("2024-5" or "2024-05"); an empty ym matches all. */
    static boolean inMonth(Object time, String ym) {
        if (ym == null || ym.isEmpty()) return true;
        String[] p = ym.split("-");
        String tm = String.valueOf(time);
        try {
            return tm.length() >= 7 && Integer.parseInt(tm.substring(0, 4)) == Integer.parseInt(p[0].trim())
                    && Integer.parseInt(tm.substring(5, 7)) == Integer.parseInt(p[1].trim());
        } catch (RuntimeException e) {
            throw fail("日期格式错误");
        }
    }

    /** Seed strings like "@-3d", "@+24h", "@-30m" become times relative to the load time. */
    private static Object relativeTimes(Object v) {
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, x) -> relativeTimes(x));
        else if (v instanceof List) ((List<Object>) v).replaceAll(ShopServer::relativeTimes);
        else if (v instanceof String && ((String) v).matches("@[+-]\\d+[dhm]")) {
            String s = (String) v;
            long n = Long.parseLong(s.substring(1, s.length() - 1));
            LocalDateTime t = LocalDateTime.now().withNano(0);
            char u = s.charAt(s.length() - 1);
            return (u == 'd' ? t.plusDays(n) : u == 'h' ? t.plusHours(n) : t.plusMinutes(n)).format(TIME);
        }
        return v;
    }

    // ---------------------------------------------------------------- shared domain helpers

    Map<String, Object> user(Object id) {
        return find("users", "UserId", id);
    }

    String levelName(int level) {
        List<Object> names = list(cfg.get("levels"));
        return level >= 1 && level <= names.size() ? (String) names.get(level - 1) : "";
    }

    Map<String, Object> userView(Map<String, Object> u) {
        Map<String, Object> v = strip(u);
        v.put("UserLevelName", levelName(toInt(u.get("UserLevel"))));
        v.put("Password", "");
        return v;
    }

    /** Adds money to a user's balance (the Commission field) with a commission record of the given type. */
    void reward(Map<String, Object> u, int type, double money, String remark, String orderId, Map<String, Object> from) {
        money = round2(money);
        if (u == null || money == 0) return;
        u.put("Commission", round2(num(u.get("Commission")) + money));
        int level = from == null ? 0 : toInt(from.get("UserLevel"));
        t("commissions").add(0, obj("Id", nextId(), "_user", u.get("UserId"), "_type", type, "CreateTime", now(),
                "IsIssue", true, "Money", money, "OrderId", orderId, "Remark", remark, "UserLevel", level,
                "UserLevelRemark", from == null ? remark : levelName(level) + " " + from.get("Phone")));
    }

    /** Pays commission to the parent and the grandparent of a buyer. */
    void rewardParents(Map<String, Object> buyer, int type, double base, String remark, String orderId) {
        Map<String, Object> p = user(buyer.get("ParentId"));
        reward(p, type, base * num(cfg.get("rateParent")), remark, orderId, buyer);
        if (p != null) reward(user(p.get("ParentId")), type, base * num(cfg.get("rateGrand")), remark, orderId, buyer);
    }

    /** Checks the pay password and the balance and lowers it (with a type 7 "支出" record). */
    void payFromBalance(Map<String, Object> u, String password, double amount, String remark, String orderId) {
        String set = (String) u.get("_payPwd");
        if (set == null || set.isEmpty()) throw fail("请先设置支付密码");
        if (!set.equals(password)) throw fail("支付密码错误");
        if (num(u.get("Commission")) + 1e-9 < amount) throw fail("余额不足");
        reward(u, 7, -amount, remark, orderId, null);
    }
}
