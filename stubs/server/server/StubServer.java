/*
 * Stand-in for the app's backend, which cannot be had: a small working replacement serving both the
 * Java client and the uni-app x part from one process. It speaks the envelope {code, msg, data}
 * (code 1001 = success) with data = Base64(AES/ECB/PKCS5Padding(JSON)), stores what clients send in
 * memory (Store) and answers from that store through a table of routes (Routes).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    public static final int OK = 1001;
    public static final String DEFAULT_KEY = "hjzcrm0123456789";

    /** Fields of the Java beans that Gson reads as numbers: empty or non-numeric text would break it. */
    private static final Set<String> JAVA_NUMBERS = Set.of("allTimeLimit", "amount", "availableBalance",
            "buyNum", "completionRate", "count", "days", "deductionAmount", "delayDays", "fileNum", "flagEnable",
            "isScene", "isShow", "needNum", "num", "number", "pageNo", "pageSize", "price", "progressPercentage",
            "projectNum", "realAmount", "realTimeLimit", "sceneNum", "scale", "settledAmount", "settledNum",
            "settlementAmount", "signPrice", "sort", "supplierNum", "timeLimit", "totalAmount", "totalPrice",
            "unitPrice", "workMainId", "zid", "uid", "allEvaluateNum", "collectionNum", "commentNum",
            "avgWillingness");
    /** Fields the uni part reads as numbers (getNumber); it reads the others as text, ids as each model does. */
    private static final Set<String> UNI_NUMBERS = Set.of("activeScore", "archiveDate", "auditDate",
            "availableBalance", "browseNum", "clockDate", "completionDate", "constructionId", "count", "createDate",
            "creditScore", "deductionAmount", "duration", "flagEnable", "ingredientsId", "isUpdate", "materialPrice",
            "menuId", "menuSiteId", "orderConstructionWorkId", "orderTakingDate", "overTimeDay", "pageNo", "pageSize",
            "payDate", "pendingWorkPrice", "planEndDate", "planStartDate", "prepaidPrice", "price", "procedureId",
            "processPrice", "projectNum", "quantity", "realBrowseNum", "realDuration", "realityStartDate",
            "receivedPayment", "scale", "schedule", "settledNum", "sort", "startIndex", "supplierNum", "todayWorkPrice",
            "toolPrice", "total", "totalAmount", "totalPrice", "totalPunishMoney", "totalWorkPrice", "unitPrice",
            "updateDate");
    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d+)?");

    private final HttpServer http;
    private final SecretKeySpec key;
    private final Store store;
    private final Routes routes;
    private final Path files;
    private final ExecutorService pool;

    private StubServer(int port, String aesKey) throws IOException {
        key = new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES");
        files = Files.createTempDirectory("stub-server-files");
        store = new Store();
        store.seed(StubServer.class.getResourceAsStream("/server/seed.json"));
        routes = new Routes(store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on the port (0 = a free one) with the AES key of the settings. */
    public static StubServer start(int port, String aesKey) {
        try {
            return new StubServer(port, aesKey);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Args: [port] [aesKey]; or -Dport / -Daes.key; the key defaults to the client's settings.xml. */
    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8090"));
        String aesKey = args.length > 1 ? args[1] : System.getProperty("aes.key", settingsKey());
        StubServer s = start(port, aesKey);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/ (" + s.routes.size() + " routes)");
    }

    private static String settingsKey() {
        try {
            String xml = Files.readString(Paths.get("src/main/res/values/settings.xml"));
            Matcher m = Pattern.compile("name=\"aes_key\"[^>]*>([^<]+)<").matcher(xml);
            if (m.find()) {
                return m.group(1).trim();
            }
        } catch (IOException ignored) {
            // not started from the project folder
        }
        return DEFAULT_KEY;
    }

    // ---- AES, as AESUtils on the client ----

    public String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key);
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String b64) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- HTTP ----

    /** One request: its business parameters (decrypted data), uploaded files, and which client sent it. */
    static final class Req {
        String path;
        String base;
        boolean java;
        /** The route's str= and num= fields: how the uni part reads them in this reply. */
        List<String> str = List.of();
        List<String> num = List.of();
        JsonObject p = new JsonObject();
        final Map<String, List<Upload>> uploads = new LinkedHashMap<>();
    }

    static final class Upload {
        String name;
        String url;
    }

    /** A refused request: answered with a code other than 1001 and a message the client shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(1002, msg);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/h5/")) {
                JsonObject h5 = store.first("h5link", "type", path.substring("/h5/".length()));
                String html = h5 == null ? "" : "<html><head><meta charset=\"utf-8\"><title>" + Store.str(h5, "title")
                        + "</title></head><body><h3>" + Store.str(h5, "title") + "</h3><p>" + Store.str(h5, "content")
                        + "</p></body></html>";
                send(ex, h5 == null ? 404 : 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req();
            req.path = path.replaceAll("^/+|/+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            req.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            JsonElement data;
            int code = OK;
            String msg = "成功";
            try {
                readBody(ex, req);
                synchronized (store) {
                    data = routes.serve(req);
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
                data = new JsonObject();
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 1003;
                msg = "服务器异常";
                data = new JsonObject();
            }
            JsonObject env = new JsonObject();
            env.addProperty("code", code);
            env.addProperty("msg", msg);
            String plain = normalize(data, req).toString();
            // ?plain=1 (for a look with curl) answers data unencrypted
            boolean debug = String.valueOf(ex.getRequestURI().getQuery()).contains("plain=1");
            env.addProperty("data", debug ? plain : encrypt(plain));
            send(ex, 200, "application/json;charset=UTF-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void readBody(HttpExchange ex, Req req) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, fields);
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type, fields, req);
            req.java = fields.containsKey("version") || fields.containsKey("deviceToken");
        } else if (type.contains("json") || (body.length > 0 && body[0] == '{')) {
            JsonElement e = parseJson(new String(body, StandardCharsets.UTF_8));
            if (e != null && e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("data") && o.get("data").isJsonPrimitive()) {
                    fields.put("data", o.get("data").getAsString());
                } else {
                    req.p = o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : o;
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
            req.java = fields.containsKey("version") || fields.containsKey("deviceToken")
                    || fields.containsKey("phoneType") || fields.containsKey("requestType");
        }
        String data = fields.get("data");
        if (data != null && !data.isEmpty()) {
            String plain = decrypt(data);
            JsonElement e = parseJson(plain != null ? plain : data);
            if (e != null && e.isJsonObject()) {
                req.p = e.getAsJsonObject();
            }
        } else if (req.p.size() == 0) {
            // plain form fields (no data field): take them as the parameters
            fields.forEach((k, v) -> req.p.addProperty(k, v));
        }
        if (!req.p.has("userCode") && fields.get("userCode") != null && !fields.get("userCode").isEmpty()) {
            req.p.addProperty("userCode", fields.get("userCode"));
        }
    }

    private static JsonElement parseJson(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private void parseMultipart(byte[] body, String type, Map<String, String> fields, Req req) throws IOException {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) {
            return;
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the boundary
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, contentEnd));
            Matcher nm = PART_NAME.matcher(head);
            Matcher fm = PART_FILE.matcher(head);
            String name = nm.find() ? nm.group(1) : "";
            if (fm.find()) {
                req.uploads.computeIfAbsent(name, k -> new ArrayList<>()).add(saveUpload(fm.group(1), content, req));
            } else {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private Upload saveUpload(String filename, byte[] content, Req req) throws IOException {
        int dot = filename.lastIndexOf('.');
        String ext = dot >= 0 ? filename.substring(dot) : "";
        String rel = "upload/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + ext;
        Path target = files.resolve(rel);
        Files.createDirectories(target.getParent());
        Files.write(target, content);
        Upload u = new Upload();
        u.name = filename;
        u.url = req.base + "files/" + rel;
        return u;
    }

    private void serveFile(HttpExchange ex, String rel) throws IOException {
        Path p = files.resolve(rel).normalize();
        if (!p.startsWith(files) || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(p);
        send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(p));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- dates and numbers as each reader expects ----

    /**
     * Java beans read *Date fields as epoch milliseconds (Long) and some numbers as Integer/Double.
     * The uni part reads each field either as a number or as text: UNI_NUMBERS become numbers (dates
     * epoch ms), other numbers text ("yyyy-MM-dd HH:mm:ss" for dates). Stored dates are epoch ms
     * (server made) or the text a client sent. A route's str= fields answer the uni part as stored
     * (numbers as their digits), its num= fields as numbers.
     */
    static JsonElement normalize(JsonElement e, Req req) {
        boolean java = req.java;
        if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, normalize(e.getAsJsonArray().get(i), req));
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                JsonElement v = o.get(k);
                if (!v.isJsonPrimitive()) {
                    normalize(v, req);
                    continue;
                }
                JsonPrimitive pv = v.getAsJsonPrimitive();
                boolean date = k.endsWith("Date");
                boolean uniNumber = req.num.contains(k) || (UNI_NUMBERS.contains(k) && !req.str.contains(k));
                if (java && date && pv.isString()) {
                    Long ms = parseDate(pv.getAsString());
                    if (ms != null) {
                        o.addProperty(k, ms);
                    } else {
                        o.remove(k);
                    }
                } else if (java && JAVA_NUMBERS.contains(k) && pv.isString()
                        && !NUMERIC.matcher(pv.getAsString().trim()).matches()) {
                    o.remove(k);
                } else if (!java && req.str.contains(k)) {
                    o.addProperty(k, pv.getAsString());
                } else if (!java && uniNumber && pv.isString()) {
                    String t = pv.getAsString().trim();
                    Long ms = date ? parseDate(t) : null;
                    if (NUMERIC.matcher(t).matches()) {
                        o.add(k, Routes.number(Double.parseDouble(t)));
                    } else if (ms != null) {
                        o.addProperty(k, ms);
                    }
                } else if (!java && !uniNumber && !k.equals("id") && pv.isNumber()) {
                    boolean stamp = (date || k.endsWith("Time")) && pv.getAsDouble() > 1e11;
                    o.addProperty(k, stamp ? Store.fmt(pv.getAsLong()) : Routes.number(pv.getAsDouble()).getAsString());
                }
            }
        }
        return e;
    }

    static Long parseDate(String s) {
        s = s.trim();
        if (NUMERIC.matcher(s).matches()) {
            return (long) Double.parseDouble(s);
        }
        String[] formats = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd H:m:s", "yyyy-MM-dd HH:mm", "yyyy-MM-dd H:m",
                "yyyy-MM-dd", "yyyy-MM", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy.MM.dd"};
        for (String f : formats) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f);
                sdf.setLenient(false);
                java.text.ParsePosition pp = new java.text.ParsePosition(0);
                Date d = sdf.parse(s, pp);
                if (d != null && pp.getIndex() == s.length()) {
                    return d.getTime();
                }
            } catch (RuntimeException ignored) {
                // next format
            }
        }
        return null;
    }
}
