// Stand-in for the company's Actionsoft AWS BPM portal (with the ivsom operations app on it): 公司服务器的替身.
package portal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The real portal is not rebuilt; this answers what the app sends from JSON files in a data folder:
 * <ul>
 * <li>/portal/r/jd  CLIENT_USER_LOGIN checks userid/pwd against users.json ([{"userid":..,"pwd":..}]) and issues a sid;
 *     every other call needs an issued sid (authentication or sid), or an ASLP access token listed in tokens.json
 *     (["…"]), and is answered from &lt;key&gt;.json.</li>
 * <li>/portal/r/uf  keeps an uploaded file in files/; /portal/r/df?file=.. serves it; /portal/r/w a plain HTML page.</li>
 * </ul>
 * Call key: the cmd, or for cmd=API_CALL_ASLP the name after aslp://com.actionsoft.apps.ivsom/, then ".method" when
 * the call carries a method (flat or inside params): GetUserInfo, DeviceInfoASLP.abnormalHistory,
 * com.actionsoft.apps.deviceInfoAslp.getDeviceInfo, com.actionsoft.apps.ivsom_mobile_getMsgList.
 * An answer for one parameter value, &lt;key&gt;@&lt;param&gt;=&lt;value&gt;.json (e.g. DeviceInfoASLP.areaTreeDeviceList@pid=a1 for
 * one level of a tree), is used before &lt;key&gt;.json when the call carries that value (flat or inside params/jsonStr).
 * Paging: page number from start/page/pageNow/pageNumber (1-based, 0 counts as the first page) and size from
 * limit/rows/pageSize (flat or inside params/jsonStr) cut the stored list: `data` if it is an array, else the first
 * array member of `data`, else the first array member at the top level.
 * Every call except the login is appended to calls.log as {"key":..,"params":{..}}.
 */
public class StubPortal {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Path dir;
    private final Map<String, String> sessions = new ConcurrentHashMap<>(); // sid -> userid

    private StubPortal(HttpServer server, Path dir) {
        this.server = server;
        this.dir = dir;
    }

    public static StubPortal start(int port, Path dataDir) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubPortal p = new StubPortal(s, dataDir);
        s.createContext("/portal/r/jd", ex -> p.handle(ex, "jd"));
        s.createContext("/portal/r/uf", ex -> p.handle(ex, "uf"));
        s.createContext("/portal/r/df", ex -> p.handle(ex, "df"));
        s.createContext("/portal/r/w", ex -> p.handle(ex, "w"));
        s.start();
        return p;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubPortal p = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("AWS portal stand-in on http://127.0.0.1:" + p.port() + "/portal/r/ , data " + args[1]);
    }

    private void handle(HttpExchange ex, String path) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> p = new LinkedHashMap<>();
            decode(ex.getRequestURI().getRawQuery(), p);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                decode(new String(body, StandardCharsets.UTF_8), p);
            }
            switch (path) {
                case "jd": sendJson(ex, jd(p)); break;
                case "uf": sendJson(ex, upload(p, type, body)); break;
                case "df": download(ex, p); break;
                default: send(ex, 200, "text/html;charset=utf-8", page(p).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject jd(Map<String, String> p) throws IOException {
        String cmd = p.getOrDefault("cmd", "");
        if ("CLIENT_USER_LOGIN".equals(cmd)) {
            return login(p.get("userid"), p.get("pwd"));
        }
        JsonObject all = new JsonObject();
        p.forEach((k, v) -> merge(all, k, new JsonPrimitive(v)));
        String key = "API_CALL_ASLP".equals(cmd) ? p.getOrDefault("aslp", "").replaceFirst(".*/", "") : cmd;
        if (all.has("method")) {
            key += "." + all.get("method").getAsString();
        }
        log(key, p);
        JsonObject denied = checkSid(p);
        if (denied != null) {
            return denied;
        }
        Path f = answerFile(key, all);
        if (!Files.exists(f)) {
            return result("ok", "");
        }
        JsonObject answer = JsonParser.parseString(Files.readString(f)).getAsJsonObject();
        Integer page = number(all, "start", "page", "pageNow", "pageNumber");
        Integer size = number(all, "limit", "rows", "pageSize");
        JsonArray list = firstList(answer);
        if (page != null && size != null && size > 0 && list != null) {
            int from = (Math.max(page, 1) - 1) * size;
            for (int i = list.size() - 1; i >= 0; i--) {
                if (i < from || i >= from + size) {
                    list.remove(i);
                }
            }
        }
        return answer;
    }

    /** An answer kept for one parameter value (&lt;key&gt;@&lt;param&gt;=&lt;value&gt;.json, e.g. one tree level by pid) comes first. */
    private Path answerFile(String key, JsonObject all) {
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                String name = key + "@" + e.getKey() + "=" + e.getValue().getAsString() + ".json";
                if (!name.contains("/") && !name.contains("\0") && Files.exists(dir.resolve(name))) {
                    return dir.resolve(name);
                }
            }
        }
        return dir.resolve(key + ".json");
    }

    private JsonObject login(String userid, String pwd) throws IOException {
        JsonObject data = new JsonObject();
        JsonObject out = result("error", "用户名错误");
        data.addProperty("status", 1);
        for (JsonElement u : JsonParser.parseString(Files.readString(dir.resolve("users.json"))).getAsJsonArray()) {
            if (u.getAsJsonObject().get("userid").getAsString().equals(userid)) {
                if (u.getAsJsonObject().get("pwd").getAsString().equals(pwd)) {
                    String sid = UUID.randomUUID().toString();
                    sessions.put(sid, userid);
                    out = result("ok", "");
                    data = new JsonObject();
                    data.addProperty("sid", sid);
                } else {
                    out = result("error", "密码错误");
                    data.addProperty("status", 6);
                }
            }
        }
        out.add("data", data);
        return out;
    }

    /** 上传：keeps the multipart part "file" in files/ and answers what RepairUploadResultBean reads. */
    private JsonObject upload(Map<String, String> p, String type, byte[] body) throws IOException {
        log("uf", p);
        JsonObject denied = checkSid(p);
        if (denied != null) {
            return denied;
        }
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.replaceFirst(".*boundary=", "").replace("\"", "");
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !m.find() || m.start() > head) {
                continue;
            }
            String name = UUID.randomUUID().toString().substring(0, 8) + "_" + Paths.get(m.group(1)).getFileName();
            String content = part.substring(head + 4, part.length() - 2); // 去掉结尾的 \r\n
            Files.createDirectories(dir.resolve("files"));
            Files.write(dir.resolve("files").resolve(name), content.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject attrs = new JsonObject();
            attrs.addProperty("url", "./df?file=" + name);
            attrs.addProperty("fileName", m.group(1));
            JsonObject inner = new JsonObject();
            inner.add("attrs", attrs);
            JsonObject data = result("ok", "");
            data.add("data", inner);
            JsonObject out = result("ok", "");
            out.add("data", data);
            return out;
        }
        return result("error", "没有上传文件");
    }

    private void download(HttpExchange ex, Map<String, String> p) throws IOException {
        Path f = dir.resolve("files").resolve(Paths.get(p.getOrDefault("file", "")).getFileName().toString());
        if (p.get("file") == null || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(f);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }

    /** 移动端表单页不重建：a plain page naming the cmd and its parameters. */
    private static String page(Map<String, String> p) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
                .append(esc(p.getOrDefault("cmd", ""))).append("</h3><ul>");
        p.forEach((k, v) -> b.append("<li>").append(esc(k)).append(" = ").append(esc(v)).append("</li>"));
        return b.append("</ul></body></html>").toString();
    }

    private JsonObject checkSid(Map<String, String> p) throws IOException {
        String sid = p.containsKey("authentication") ? p.get("authentication") : p.get("sid");
        return sid != null && (sessions.containsKey(sid) || isToken(sid)) ? null : result("error", "会话已过期，请重新登录");
    }

    /** ASLP 服务设定的访问口令 (tokens.json: ["…"]): 未登录时的调用 (重置密码、创建项目) 用它代替 sid。 */
    private boolean isToken(String auth) throws IOException {
        Path f = dir.resolve("tokens.json");
        if (Files.exists(f)) {
            for (JsonElement t : JsonParser.parseString(Files.readString(f)).getAsJsonArray()) {
                if (t.getAsString().equals(auth)) {
                    return true;
                }
            }
        }
        return false;
    }

    private synchronized void log(String key, Map<String, String> p) throws IOException {
        JsonObject line = new JsonObject();
        line.addProperty("key", key);
        line.add("params", GSON.toJsonTree(p));
        Files.createDirectories(dir);
        Files.write(dir.resolve("calls.log"), (GSON.toJson(line) + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    /** params / jsonStr (JSON text or object) are opened up, so their keys count like flat ones. */
    private static void merge(JsonObject into, String k, JsonElement v) {
        if ((k.equals("params") || k.equals("jsonStr")) && v.isJsonPrimitive()) {
            try {
                v = JsonParser.parseString(v.getAsString());
            } catch (JsonParseException e) {
                // 不是 JSON，按普通参数
            }
        }
        if ((k.equals("params") || k.equals("jsonStr")) && v.isJsonObject()) {
            v.getAsJsonObject().entrySet().forEach(e -> merge(into, e.getKey(), e.getValue()));
        } else {
            into.add(k, v);
        }
    }

    private static JsonArray firstList(JsonObject answer) {
        JsonElement data = answer.get("data");
        if (data != null && data.isJsonArray()) {
            return data.getAsJsonArray();
        }
        for (JsonElement o : new JsonElement[]{data, answer}) {
            if (o != null && o.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : o.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonArray()) {
                        return e.getValue().getAsJsonArray();
                    }
                }
            }
        }
        return null;
    }

    private static Integer number(JsonObject all, String... keys) {
        for (String k : keys) {
            try {
                if (all.has(k)) {
                    return Integer.parseInt(all.get(k).getAsString().trim());
                }
            } catch (RuntimeException e) {
                // 非数字，忽略
            }
        }
        return null;
    }

    private static JsonObject result(String result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        return o;
    }

    private static void decode(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            into.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void sendJson(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
