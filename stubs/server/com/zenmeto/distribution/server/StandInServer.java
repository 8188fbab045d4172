/*
 * Stand-in for the app's backend (HttpApi.baseUrl) and for WeChat's sign-in service, for tests and the start: a JDK
 * HttpServer on 127.0.0.1 with a free port; state in memory (State), seeded from seed.json beside this file; handlers
 * in Account and Shop. It sends no SMS (codes: lastSmsCode) and takes no payment (orders stay unpaid; markPaid is
 * the test-only way to pay one).
 *
 * Wire format, shared with com.cwc.mylibrary.http.MyHttpUtils:
 * - Token: header `token`, else the `token` field, else the jwt claims.
 * - POST and PUT: body application/x-www-form-urlencoded; charset=utf-8, one field per map entry. GET: the URL as
 *   given, `?jwt=<JWT>` whose claims are the parameters. DELETE: no body. Upload: multipart/form-data, text parts and
 *   files under `image[]`.
 * - JWT: base64url(header).base64url(claims JSON).base64url(HMAC-SHA256), header {"alg":"HS256","typ":"JWT"},
 *   unpadded, key "zenmeto-distribution". Login tokens carry {"user_id","mobile"}; their signature is checked.
 * - Replies: application/json; charset=utf-8. Success: 200 {"data": v} (never null), paged lists add
 *   "pagination": {"total_row", "total_page", "current_page"} beside data. Failure: 400 refused, 401 no or bad
 *   token, 404 unknown path, body {"error_code": n, "message": "<text shown to the user>"}.
 * - /sns/... answers as WeChat does: its own JSON, no envelope.
 */
package com.zenmeto.distribution.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Object NONE = new Object();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** The state; read it under synchronized (state) while the server runs. */
    public final State state;
    private final HttpServer http;
    private final List<Group> groups;

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        state = State.seed(url());
        groups = Arrays.<Group>asList(new Account(state), new Shop(state));
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a stand-in on a free port and points distribution.api / .h5 / .wxapi at it. */
    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            for (String k : new String[]{"distribution.api", "distribution.h5", "distribution.wxapi"}) System.setProperty(k, s.url());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The last code "sent" to the mobile (none is really sent), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) { return state.smsCodes.get(mobile); }
    }

    /** Marks an unpaid order paid, as the billing service would after a payment: for tests only. */
    public void markPaid(String orderId) {
        synchronized (state) { state.pay(state.order(Integer.parseInt(orderId))); }
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Req r = new Req(ex);
            Object out;
            synchronized (state) {
                out = NONE;
                for (Group g : groups) if ((out = g.handle(r.route, r)) != NONE) break;
            }
            if (out == NONE && r.method.equals("GET") && r.path.startsWith("/img/")) {
                byte[] up = state.uploads.get(r.path);
                out = up != null ? up : PNG;
                type = "image/png";
            }
            if (out == NONE) throw new Refusal(404, 404, "接口不存在");
            if (out instanceof byte[]) body = (byte[]) out;
            else if (out instanceof Raw) body = GSON.toJson(((Raw) out).value).getBytes(StandardCharsets.UTF_8);
            else {
                Map<String, Object> env = new LinkedHashMap<>();
                if (out instanceof Page) {
                    Page p = (Page) out;
                    env.put("data", p.data);
                    env.put("pagination", p.pagination);
                } else env.put("data", out);
                body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Refusal f) {
            status = f.status;
            body = GSON.toJson(Group.m("error_code", f.code, "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(Group.m("error_code", 500, "message", "服务器错误")).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    // --- JWT ---
    static String jwt(Map<String, ?> claims) {
        String hc = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return hc + "." + sign(hc);
    }

    /** The claims of a JWT, or null; with verify, only when the signature is ours. */
    static JsonObject claims(String jwt, boolean verify) {
        String[] p = jwt == null ? new String[0] : jwt.split("\\.");
        if (p.length != 3 || verify && !sign(p[0] + "." + p[1]).equals(p[2])) return null;
        try {
            JsonElement e = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    private static String sign(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("zenmeto-distribution".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return b64(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // --- requests and replies ---
    static final class Req {
        final String method, path, route, id;
        final Map<String, String> p = new HashMap<>();
        final List<String> fileNames = new ArrayList<>();
        final List<byte[]> files = new ArrayList<>();
        final String token;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            Matcher m = Pattern.compile("/(\\d+)(?=/|$)").matcher(path);
            id = m.find() ? m.group(1) : "";
            route = method + " " + path.replaceAll("/\\d+(?=/|$)", "/{id}");
            form(ex.getRequestURI().getRawQuery());
            JsonObject c = claims(p.remove("jwt"), false);
            if (c != null) for (Map.Entry<String, JsonElement> e : c.entrySet())
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            byte[] body = read(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/form-data")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else form(new String(body, StandardCharsets.UTF_8));
            String t = ex.getRequestHeaders().getFirst("token");
            token = t != null && !t.isEmpty() ? t : p.get("token");
        }

        private void form(String s) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), content = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (file.find()) {
                    fileNames.add(file.group(1));
                    files.add(bytes);
                } else if (name.find()) p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }

    static final class Refusal extends RuntimeException {
        final int status, code;

        Refusal(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A reply sent as it is, without the envelope. */
    static final class Raw {
        final Object value;

        Raw(Object value) { this.value = value; }
    }

    /** A paged reply: data, with the pagination beside it. */
    static final class Page {
        final Object data;
        final Map<String, Object> pagination;

        Page(Object data, Map<String, Object> pagination) {
            this.data = data;
            this.pagination = pagination;
        }
    }

    /** A group of endpoints: handle answers the routes it knows ("POST /path/{id}"), NONE for the others. */
    abstract static class Group {
        final State state;

        Group(State state) { this.state = state; }

        abstract Object handle(String route, Req r);

        static Map<String, Object> m(Object... kv) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
            return m;
        }

        static Refusal no(int code, String message) { return new Refusal(400, code, message); }

        static String s(Req r, String k) {
            String v = r.p.get(k);
            return v == null ? "" : v.trim();
        }

        static String need(Req r, String k, int code, String message) {
            if (s(r, k).isEmpty()) throw no(code, message);
            return s(r, k);
        }

        static int n(Req r, String k, int def) {
            try {
                return Integer.parseInt(s(r, k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        static String mobile(Req r) {
            String m = need(r, "mobile", 30003, "手机号不能为空");
            if (!m.matches("1\\d{10}")) throw no(30003, "手机号格式错误");
            return m;
        }

        static String token(State.User u) { return jwt(m("user_id", u.user_id, "mobile", u.mobile)); }

        State.User userOrNull(Req r) {
            JsonObject c = claims(r.token, true);
            return c == null || !c.has("user_id") ? null : state.user(c.get("user_id").getAsString());
        }

        State.User user(Req r) {
            State.User u = userOrNull(r);
            if (u == null) throw new Refusal(401, 10009, "请先登录");
            return u;
        }

        /** One page of the list (page, per_page from the request; per_page 0 = all). */
        static Page page(Req r, List<?> all, int per) {
            per = n(r, "per_page", per);
            int page = Math.max(1, n(r, "page", 1)), size = per <= 0 ? Math.max(all.size(), 1) : per;
            int from = Math.min(all.size(), (page - 1) * size);
            return new Page(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                    m("total_row", all.size(), "total_page", (all.size() + size - 1) / size, "current_page", page));
        }

        static String humanTime(long sec) {
            long d = State.now() - sec;
            return d < 60 ? "刚刚" : d < 3600 ? d / 60 + "分钟前" : d < 86400 ? d / 3600 + "小时前" : d < 30 * 86400 ? d / 86400 + "天前" : State.day(sec);
        }

        static String yuan(long cents) { return String.valueOf(cents / 100.0); }
    }
}
