// Stand-in for the app's REST backend (the NetReq endpoints): an in-memory HTTP server on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

/**
 * Keeps users, publications, circles, collections, orders and wallets in memory and answers the
 * app's calls from them; reference data comes from seed.json. Tests drive it through start/stop,
 * lastSmsCode, setMember, setBalance and user. Nothing here ever marks a payment, VIP or membership
 * as paid: only a test's own call does.
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern INT = Pattern.compile("-?\\d{1,9}");
    /** Collect flags as NetReq numbers them; 7 is a circle. */
    private static final String[] KINDS = {"", "trade", "buy", "agency", "company", "msg", "service", "circle"};
    /** Form names the screens send, mapped to the bean fields the app reads back. */
    private static final Map<String, String> ITEM_FIELDS = fields("id=machineId desc=content province=provinceId"
            + " city=cityId area=zoneId number=quantity brand=categoryBrand accuracy=categoryAccuracy"
            + " control=categoryControl sellType=type serviceType=type oldDegree=oldGegree categoryMin=minCategoryId"
            + " machineName=_machineName machineModel=_machineModel machineParam=_machineParam");
    private static final Map<String, String> COMPANY_FIELDS = fields("nickName=name idName=identityName"
            + " province=provinceId city=cityId area=zoneId mail=email contact_tel=contactTel license=licensePic"
            + " stamp=stampPic front=identityPics back=identityPics pics=otherPics bankCode=banks.account"
            + " bank=banks.bank accountName=banks.accountName agricultural_bank=banks.pic");
    private static final Map<String, String> AGENCY_FIELDS = fields("desc=describe mail=email province=provinceId"
            + " city=cityId area=zoneId licenseCode=liscenseCode license=licensePic stamp=stampPic"
            + " front=idPositivePics back=idPositivePics pics=otherPics bankCode=banks.account bank=banks.bank"
            + " accountName=banks.accountName agricultural_bank=banks.pic");
    private static final Map<String, String> USER_FIELDS = fields("nikeName=nickName");
    /** Shown (Html.fromHtml) in place of a contact number to a non-member; DialUtil dials nothing starting with "<". */
    private static final String MEMBERS_ONLY = "<font color=\"#999999\">&lt;会员可见&gt;</font>";

    private HttpServer http;
    private String base;
    private JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Set<String> marks = new LinkedHashSet<>();
    private final Map<String, Long> pics = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 100;
    private byte[] png;

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the base URL, no trailing slash. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        try {
            loadSeed();
        } catch (IOException | RuntimeException e) {
            stop();
            throw e;
        }
        http.createContext("/", this::handle);
        http.start();
        return base;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String getBaseUrl() {
        return base;
    }

    /** The SMS code last handed out for this phone, or null; no SMS is sent. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Membership (isMember) and publishing right (canPublic); no HTTP route sets them. */
    public synchronized void setMember(String phone, boolean isMember, boolean canPublic) {
        JsonObject u = userByPhone(phone);
        u.addProperty("isMember", isMember);
        u.addProperty("canPublic", canPublic);
        if (isMember) u.addProperty("expiresTime", time("yyyy-MM-dd HH:mm:ss", 365L * 24 * 3600 * 1000));
        else u.remove("expiresTime");
    }

    /** Wallet balance; no HTTP route raises it. */
    public synchronized void setBalance(String phone, double balance) {
        userByPhone(phone).addProperty("_balance", balance);
    }

    /** The stored user (created if new), for a test to read or change, e.g. status 4 = reviewed. */
    public synchronized JsonObject user(String phone) {
        return userByPhone(phone);
    }

    /** The stored order, for a test to read or to move on where only time would (e.g. a rent's expiry). */
    public synchronized JsonObject order(String orderNo) {
        return first("order", o -> str(o, "orderNo").equals(orderNo));
    }

    /** The last complaint about a circle (circleId, userId, reason), or null, for a test to read. */
    public synchronized JsonObject lastReport(int circleId) {
        JsonObject last = null;
        for (JsonObject report : rows("report")) if (num(report, "circleId") == circleId) last = report;
        return last;
    }

    // ---- plumbing ----

    private void loadSeed() throws IOException {
        String path = System.getProperty("stubserver.seed");
        byte[] bytes = null;
        if (path == null) {
            InputStream in = StubServer.class.getResourceAsStream("/seed.json");
            if (in != null) bytes = readAll(in);
            else path = "stubs/server/seed.json";
        }
        if (bytes == null) bytes = Files.readAllBytes(Paths.get(path));
        String text = new String(bytes, StandardCharsets.UTF_8).replace("{base}", base);
        seed = new JsonParser().parse(text).getAsJsonObject();
        Matcher m = Pattern.compile(Pattern.quote(base) + "/pic/([^\"]+)").matcher(text);
        while (m.find()) pics.put(m.group(1), 0L);
        for (JsonElement e : seed.getAsJsonArray("messages")) rows("msg").add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("machines")) rows("machine").add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("companies")) rows("company").add(e.getAsJsonObject());
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0x3F7FBF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Object result;
            synchronized (this) {
                result = route(read(ex));
                if (result instanceof List) result = head((List<JsonElement>) result, Integer.MAX_VALUE);
            }
            if (result instanceof byte[]) {
                type = "image/png";
                body = (byte[]) result;
            } else if (result instanceof StringBuilder) {
                type = "text/html; charset=utf-8";
                body = result.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                JsonElement json = result instanceof String ? new JsonPrimitive((String) result) : (JsonElement) result;
                body = GSON.toJson(copy(json)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            code = f.code;
            body = GSON.toJson(f.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            body = GSON.toJson(String.valueOf(e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().trim().replaceAll("/+", "/").replaceAll("(.)/$", "$1");
        r.seg = r.path.substring(1).split("/");
        r.headers = ex.getRequestHeaders();
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        byte[] bytes = readAll(ex.getRequestBody());
        String ct = r.headers.getFirst("Content-Type") == null ? "" : r.headers.getFirst("Content-Type");
        if (ct.startsWith("multipart/")) parseMultipart(bytes, ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), r);
        else if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(new String(bytes, StandardCharsets.UTF_8), r.form);
        else if (bytes.length > 0 && ct.contains("json")) r.json = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        String token = r.headers.getFirst("token");
        if (token != null && tokens.containsKey(token)) r.me = users.get(tokens.get(token));
        return r;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts go to r.form (repeated names joined by commas); file parts are kept as names and sizes. */
    private void parseMultipart(byte[] body, String boundary, Req r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                String pic = "u" + (nextId++) + ".png";
                pics.put(pic, (long) value.length());
                join(r.files, name.group(1), base + "/pic/" + pic);
            } else {
                join(r.form, name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void join(Map<String, String> map, String key, String value) {
        map.put(key, map.containsKey(key) && !map.get(key).isEmpty() ? map.get(key) + "," + value : value);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- routes ----

    private Object route(Req r) {
        JsonObject me = r.me;
        if (r.is("GET", "/version")) return seed.get("versions");
        if (r.is("GET", "/category")) return seed.get("category");
        if (r.is("GET", "/category/second")) return seed.get("category_second");
        if (r.is("GET", "/category/third")) return seed.get("category_third");
        if (r.is("GET", "/category/min")) return seed.get("category_min");
        if (r.is("GET", "/category/msg")) return seed.get("category_msg");
        if (r.is("GET", "/circle/tags")) return seed.get("circleTags");
        if (r.is("GET", "/app/ads")) return seed.get("ads");
        if (r.is("GET", "/app/*") && r.p[0].matches("respons|trade|platform|join|service")) {
            return new StringBuilder("<html><body><h3>").append(r.p[0]).append("</h3><p>平台协议</p></body></html>");
        }
        if (r.is("GET", "/platform/bank")) return seed.get("platformBanks");
        if (r.is("GET", "/pic/*")) {
            if (!pics.containsKey(r.p[0])) throw new Fail(404, "图片不存在");
            // Every known picture name, uploaded or seeded, gets this same generated 48×48 PNG,
            // since parseMultipart keeps only an upload's length; a real picture store hands back
            // the bytes that were uploaded.
            return png;
        }

        if (r.is("POST", "/valid/code")) {
            String phone = r.f("mobile");
            if (!phone.matches("\\d{11}")) throw new Fail(400, "手机号格式不对");
            smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return "ok";
        }
        if (r.is("POST", "/login")) {
            String code = smsCodes.get(r.f("name"));
            if (code == null || !md5(code).equalsIgnoreCase(r.f("password"))) throw new Fail(400, "验证码错误");
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            tokens.put(token, userByPhone(r.f("name")).get("accountPhone").getAsString());
            JsonObject bean = new JsonObject();
            bean.addProperty("code", 0);
            bean.addProperty("msg", token);
            return bean;
        }

        if (r.is("GET", "/message")) {
            int category = num(r.query.get("category"));
            return startPage(list("msg", me, m -> category == 0 || num(m, "category") == category), r);
        }
        if (r.is("GET", "/message/*")) return view("msg", get("msg", r.p[0]), me);
        if (r.is("GET", "/search/hot/msg")) return head(list("msg", me, m -> true), 5);
        if (r.is("GET", "/search/hot/machine")) return head(list("trade", me, t -> num(t, "status") == 3), 10);
        if (r.is("GET", "/machine/*")) return get("machine", r.p[0]);
        if (r.is("GET", "/search/model")) {
            String model = r.query.containsKey("model") ? r.query.get("model") : "";
            return list("machine", me, m -> str(m, "model").contains(model));
        }

        if (r.is("POST", "/search/trade")) return page(list("trade", me, shown(r.json)), r);
        if (r.is("POST", "/search/buy")) return page(list("buy", me, shown(r.json)), r);
        if (r.is("POST", "/search/service")) return page(list("service", me, shown(r.json)), r);
        if (r.is("POST", "/search/agency")) return page(list("agency", me, matches(r.json)), r);
        if (r.is("POST", "/search/company")) return page(list("company", me, matches(r.json)), r);
        if (r.is("POST", "/search/circle")) return page(circles(r, me), r);
        if (r.is("POST", "/search/circle/head")) {
            int last = num(r.json, "lastCircleId");
            List<JsonElement> all = circles(r, me);
            JsonObject wrapper = new JsonObject();
            wrapper.add("circles", page(all, r));
            wrapper.addProperty("count", last == 0 ? 0 : all.stream().filter(c -> num(c, "id") > last).count());
            return wrapper;
        }
        if (r.is("GET", "/search/trade/*")) return view("trade", get("trade", r.p[0]), me);
        if (r.is("GET", "/search/buy/*")) return view("buy", get("buy", r.p[0]), me);
        if (r.is("GET", "/service/*")) return view("service", get("service", r.p[0]), me);
        if (r.is("GET", "/search/agency/*")) return view("agency", owned("agency", num(r.p[0])), me);
        if (r.is("GET", "/search/company/*")) return view("company", owned("company", num(r.p[0])), me);
        if (r.is("GET", "/company/agency")) {
            int uid = id(need(me));
            JsonObject relation = first("relation", x -> num(x, "userId") == uid);
            // no agency: an empty answer, which the Me tab tells as "no agency yet"
            if (relation == null) return JsonNull.INSTANCE;
            return view("agency", owned("agency", num(relation, "agencyUserId")), me);
        }
        if (r.is("GET", "/company/*")) {
            return view("company", "0".equals(r.p[0]) ? owned("company", id(need(me))) : get("company", r.p[0]), me);
        }
        // listComments: the comments I wrote
        if (r.is("GET", "/circle/msg")) {
            int uid = id(need(me));
            return page(comments(c -> num(c, "userId") == uid, me), r);
        }
        // listTopComments' fixed "/circle/msg/1": the comments on my circles (circle ids start at 100, so
        // no circle is 1)
        if (r.is("GET", "/circle/msg/1")) {
            int uid = id(need(me));
            return page(comments(c -> num(get("circle", str(c, "circleId")), "userId") == uid, me), r);
        }
        if (r.is("GET", "/circle/msg/*")) return page(comments(c -> str(c, "circleId").equals(r.p[0]), me), r);
        if (r.is("GET", "/circle/*")) return view("circle", get("circle", r.p[0]), me);
        if (r.is("GET", "/order/contract/draw")) {
            JsonObject order = first("order", o -> str(o, "orderNo").equals(r.query.get("orderId")));
            return new StringBuilder("<html><body><h3>合同</h3><pre>")
                    .append(order == null ? "" : str(order, "params").replace("<", "&lt;")).append("</pre></body></html>");
        }

        need(me);
        int myId = id(me);
        if (r.is("GET", "/user/0")) return userView(me);
        if (r.is("PUT", "/user")) {
            JsonObject form = form(r, USER_FIELDS);
            if (form.has("nickName")) me.add("nickName", form.get("nickName"));
            if (form.has("headPic")) me.add("headPic", form.get("headPic"));
            JsonObject bean = new JsonObject();
            bean.addProperty("code", 0);
            bean.addProperty("msg", "ok");
            return bean;
        }
        if (r.is("POST", "/valid/code/verify")) {
            if (!r.f("code").equals(smsCodes.get(str(me, "accountPhone")))) throw new Fail(400, "验证码错误");
            return "ok";
        }
        if (r.is("POST", "/yun/register")) {
            me.addProperty("isYunSign", true);
            return new JsonObject();
        }

        if (r.is("POST", "/trade")) return publish("trade", form(r, ITEM_FIELDS), me);
        if (r.is("POST", "/buy")) return publish("buy", form(r, ITEM_FIELDS), me);
        if (r.is("POST", "/service")) return publish("service", form(r, ITEM_FIELDS), me);
        if (r.is("PUT", "/trade/*")) return edit("trade", r.p[0], form(r, ITEM_FIELDS), me);
        if (r.is("PUT", "/buy/*")) return edit("buy", r.p[0], form(r, ITEM_FIELDS), me);
        if (r.is("PUT", "/service/*")) return edit("service", r.p[0], form(r, ITEM_FIELDS), me);
        if (r.is("POST", "/publish/sell")) return page(list("trade", me, t -> num(t, "userId") == myId), r);
        if (r.is("POST", "/publish/buy")) return page(list("buy", me, t -> num(t, "userId") == myId), r);
        if (r.is("POST", "/publish/service")) return page(list("service", me, t -> num(t, "userId") == myId), r);

        if (r.is("POST", "/collect")) {
            int flag = num(r.f("flag"));
            get(KINDS[flag < 1 || flag > 6 ? 0 : flag], r.f("id"));
            marks.add("collect:" + flag + ":" + myId + ":" + r.f("id"));
            return "ok";
        }
        if (r.is("DELETE", "/collect/*/*")) {
            marks.remove("collect:" + r.p[0] + ":" + myId + ":" + r.p[1]);
            return "ok";
        }
        if (r.is("GET", "/collect/*")) {
            int flag = num(r.p[0]);
            if (flag < 1 || flag > 6) throw new Fail(404, "没有这个收藏类别");
            return page(list(KINDS[flag], me, x -> marks.contains("collect:" + flag + ":" + myId + ":" + str(x, "id"))), r);
        }

        if (r.is("POST", "/circle")) {
            JsonObject circle = form(r, ITEM_FIELDS);
            circle.addProperty("id", nextId++);
            circle.addProperty("userId", myId);
            circle.addProperty("createTime", time("yyyy-MM-dd HH:mm:ss", 0));
            rows("circle").add(circle);
            return "ok";
        }
        if (r.is("POST", "/circle/thumbs/*") || r.is("DELETE", "/circle/thumbs/*")) {
            JsonObject circle = get("circle", r.p[0]);
            String mark = "like:" + myId + ":" + r.p[0];
            if (r.method.equals("POST")) marks.add(mark);
            else marks.remove(mark);
            JsonObject counts = new JsonObject();
            JsonObject shown = view("circle", circle, me);
            counts.add("likedCount", shown.get("likedCount"));
            counts.add("commentCount", shown.get("commentCount"));
            return counts;
        }
        if (r.is("POST", "/circle/collect/*")) {
            get("circle", r.p[0]);
            marks.add("collect:7:" + myId + ":" + r.p[0]);
            return "ok";
        }
        if (r.is("DELETE", "/circle/collect/*")) {
            marks.remove("collect:7:" + myId + ":" + r.p[0]);
            return "ok";
        }
        if (r.is("POST", "/circle/tip-off/*")) {
            JsonObject report = new JsonObject();
            report.addProperty("circleId", num(get("circle", r.p[0]), "id"));
            report.addProperty("userId", myId);
            report.addProperty("reason", r.f("reason"));
            rows("report").add(report);
            return "ok";
        }
        if (r.is("POST", "/circle/msg")) {
            JsonObject circle = get("circle", r.f("id"));
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId++);
            comment.addProperty("circleId", num(circle, "id"));
            comment.addProperty("userId", myId);
            comment.addProperty("message", r.f("content"));
            comment.addProperty("createTime", time("yy-MM-dd HH:mm:ss", 0));
            comment.add("replies", new JsonArray());
            rows("comment").add(comment);
            JsonObject result = new JsonObject();
            result.add("commentCount", view("circle", circle, me).get("commentCount"));
            return result;
        }
        if (r.is("POST", "/circle/msg/*")) {
            JsonObject comment = get("comment", r.p[0]);
            JsonObject reply = new JsonObject();
            reply.addProperty("id", nextId++);
            reply.addProperty("userIdFrom", myId);
            reply.addProperty("userIdTo", num(r.f("toUsr")) != 0 ? num(r.f("toUsr")) : num(comment, "userId"));
            reply.addProperty("content", r.f("content"));
            reply.addProperty("createTime", time("yy-MM-dd HH:mm:ss", 0));
            comment.getAsJsonArray("replies").add(reply);
            return "ok";
        }
        if (r.is("DELETE", "/circle/msg/*/*")) {
            JsonArray replies = get("comment", r.p[0]).getAsJsonArray("replies");
            for (int i = 0; i < replies.size(); i++) {
                if (str(replies.get(i), "id").equals(r.p[1])) {
                    mine(replies.get(i).getAsJsonObject(), "userIdFrom", myId);
                    replies.remove(i);
                    return "ok";
                }
            }
            throw new Fail(404, "回复不存在");
        }
        if (r.is("DELETE", "/circle/msg/*")) {
            rows("comment").remove(mine(get("comment", r.p[0]), "userId", myId));
            return "ok";
        }
        if (r.is("DELETE", "/circle/*")) {
            JsonObject circle = mine(get("circle", r.p[0]), "userId", myId);
            rows("circle").remove(circle);
            rows("comment").removeIf(c -> str(c, "circleId").equals(r.p[0]));
            return "ok";
        }

        if (r.is("POST", "/company")) {
            if (owned("company", myId, false) != null) throw new Fail(406, "企业已存在");
            JsonObject company = form(r, COMPANY_FIELDS);
            company.addProperty("id", nextId++);
            company.addProperty("userId", myId);
            rows("company").add(company);
            review(me, 3);
            return "ok";
        }
        if (r.is("PUT", "/company")) {
            merge(owned("company", myId), form(r, COMPANY_FIELDS));
            review(me, 3);
            return "ok";
        }
        if (r.is("POST", "/company/relation")) {
            JsonObject company = get("company", r.f("id"));
            // a plain user (Me ▸ be an enterprise) picks the enterprise he registers as, then sends its form;
            // an earlier pick of his not sent is let go
            if (num(me, "flag") == 1) {
                rows("company").forEach(c -> { if (num(c, "userId") == myId) c.remove("userId"); });
                if (company.has("userId")) throw new Fail(406, "该企业已被注册");
                company.addProperty("userId", myId);
            } else relate(myId, num(company, "userId"));
            return view("company", company, me);
        }
        if (r.is("POST", "/agency/0")) {
            JsonObject agency = owned("agency", myId, false);
            if (agency == null) {
                agency = new JsonObject();
                agency.addProperty("userId", myId);
            }
            return view("agency", agency, me);
        }
        if (r.is("POST", "/agency")) {
            if (owned("agency", myId, false) != null) throw new Fail(406, "经销商已存在");
            JsonObject agency = form(r, AGENCY_FIELDS);
            agency.addProperty("id", nextId++);
            agency.addProperty("userId", myId);
            rows("agency").add(agency);
            review(me, 2);
            return "ok";
        }
        if (r.is("PUT", "/agency")) {
            merge(owned("agency", myId), form(r, AGENCY_FIELDS));
            review(me, 2);
            return "ok";
        }
        if (r.is("GET", "/agency/company")) {
            return list("company", me, c -> first("relation", x -> num(x, "agencyUserId") == myId
                    && num(x, "userId") == num(c, "userId")) != null);
        }
        if (r.is("POST", "/agency/company")) {
            checkCode(r.f("phone"), r.f("code"));
            relate(myId, num(get("company", r.f("id")), "userId"));
            return "ok";
        }
        if (r.is("POST", "/user/actor/*")) {
            checkCode(r.f("phone"), r.f("code"));
            JsonObject target = userByPhone(r.f("phone"));
            if (num(target, "flag") != 1) throw new Fail(406, "已经被添加");
            boolean agency = "1".equals(r.p[0]);
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId++);
            row.addProperty("userId", id(target));
            row.addProperty(agency ? "contact" : "name", r.f("name"));
            row.addProperty("contactPhone", r.f("phone"));
            rows(agency ? "agency" : "company").add(row);
            target.addProperty("flag", agency ? 2 : 3);
            if (!agency) relate(myId, id(target));
            return "ok";
        }
        if (r.is("PUT", "/*/*/*")) {
            if (!r.p[0].matches("trade|buy|service") || !r.p[1].matches("up|down")) throw new Fail(404, "没有这个操作");
            mine(get(r.p[0], r.p[2]), "userId", myId).addProperty("status", r.p[1].equals("up") ? 3 : 5);
            return "ok";
        }

        if (r.is("POST", "/user/asset/0")) {
            if (!r.f("password").isEmpty() && me.has("_pay") && !str(me, "_pay").equalsIgnoreCase(r.f("password"))) {
                throw new Fail(400, "密码错误");
            }
            JsonObject asset = new JsonObject();
            asset.addProperty("balance", balance(me));
            return asset;
        }
        if (r.is("POST", "/user/asset")) {
            me.addProperty("_pay", r.f("password"));
            me.addProperty("_security", r.f("security"));
            me.addProperty("hasAsset", true);
            return "ok";
        }
        if (r.is("GET", "/user/asset/security")) {
            JsonArray questions = new JsonArray();
            if (me.has("_security")) {
                for (Map.Entry<String, JsonElement> e : parse(str(me, "_security")).entrySet()) questions.add(num(e.getKey()));
            }
            return questions;
        }
        if (r.is("POST", "/user/asset/security")) {
            checkAnswers(me, r.f("security"));
            return "ok";
        }
        if (r.is("PUT", "/user/asset")) {
            checkAnswers(me, r.f("security"));
            me.addProperty("_pay", r.f("assetPwd"));
            return "ok";
        }
        if (r.is("POST", "/user/asset/order")) {
            checkPay(me, r.f("password"));
            double amount = dbl(r.form, "amount");
            if (amount <= 0 || amount > balance(me)) throw new Fail(400, "余额不足");
            record(me, -amount, 20, "提现冻结", null);
            return "ok";
        }
        if (r.is("GET", "/user/asset/order")) return startPage(list("assetOrder", me, a -> num(a, "userId") == myId), r);
        if (r.is("GET", "/user/bank")) {
            JsonArray banks = new JsonArray();
            for (String kind : new String[]{"company", "agency"}) {
                JsonObject row = owned(kind, myId, false);
                if (row != null && row.has("banks")) {
                    // the card in one's materials is the withdrawal card (type 1)
                    row.getAsJsonObject("banks").addProperty("type", 1);
                    banks.add(row.get("banks"));
                }
            }
            return banks;
        }
        if (r.is("GET", "/asset/recharge")) return "R" + (nextId++);
        if (r.is("POST", "/asset/recharge/wx")) {
            // a pre-order only: paying it takes the WeChat app, and nothing here ever marks it paid
            JsonObject preOrder = new JsonObject();
            preOrder.addProperty("partnerid", "0");
            preOrder.addProperty("prepayid", "wx" + (nextId++));
            preOrder.addProperty("package", "Sign=WXPay");
            preOrder.addProperty("noncestr", Long.toHexString(random.nextLong()));
            preOrder.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // Here partnerid is fixed at 0 and sign is left empty, whereas WeChat Pay's app
            // payment needs the merchant's partner id and a signature computed over these fields.
            preOrder.addProperty("sign", "");
            return preOrder;
        }
        if (r.is("GET", "/asset/vip")) throw new Fail(402, "支付未开通");

        if (r.is("POST", "/order")) return createOrder(r, me);
        if (r.is("GET", "/order")) {
            String flag = r.query.containsKey("flag") ? r.query.get("flag") : "";
            String stage = r.query.containsKey("stage") ? r.query.get("stage") : "";
            return page(list("order", me, o -> (flag.isEmpty() ? role(o, myId) != null : flag.equals(role(o, myId)))
                    && (stage.isEmpty() || stage.equals(stage(o)))), r);
        }
        if (r.is("GET", "/order/*") || r.is("GET", "/contract/*")) return orderView(order(r.p[0], myId));
        if (r.is("GET", "/order/contract/yun/*")) return yunUrl(order(r.p[0], myId));
        if (r.is("PUT", "/order/contract/yun/*")) return yunUrl(sign(order(r.p[0], myId), myId));
        if (r.is("POST", "/order/contract/yun/*")) {
            JsonObject order = order(r.p[0], myId);
            if (!r.form.containsKey("reason")) return orderView(order);
            return yunUrl(cancel(order, myId, r.f("reason")));
        }
        if (r.is("PUT", "/order/contract/platform/*")) return orderView(order(r.p[0], myId));
        if (r.is("GET", "/order/contract/*/*")) return seed.get("contractTemplate");
        if (r.is("POST", "/order/contract/draw/agree/*")) {
            JsonObject order = order(r.p[0], myId);
            int status = num(order, "status");
            if (!(status == 105 && isB(order, myId) || status == 106 && isA(order, myId))) throw new Fail(409, "当前状态不能同意");
            return orderView(move(order, 200));
        }
        if (r.is("POST", "/order/contract/draw/cancel/*")) {
            cancel(order(r.p[0], myId), myId, r.f("reason"));
            return "ok";
        }
        if (r.is("POST", "/order/contract/draw/update/*")) {
            JsonObject order = order(r.p[0], myId);
            if (num(order, "status") >= 200) throw new Fail(409, "合同已锁定");
            order.addProperty("params", params(str(order, "params"), r.f("params")));
            return orderView(move(order, isA(order, myId) ? 105 : 106));
        }
        if (r.is("POST", "/order/contract/mail/*")) {
            order(r.p[0], myId);
            return "ok";
        }
        if (r.is("POST", "/order/contract/pay/*")) return pay(order(r.p[0], myId), me, r);
        if (r.is("POST", "/order/contract/delivery/*")) {
            JsonObject order = order(r.p[0], myId);
            int status = num(order, "status");
            if (!isB(order, myId) || status != 302 && status != 322) throw new Fail(409, "当前状态不能发货");
            move(order, status == 322 ? 323 : paidUp(order) ? 304 : 303);
            return "ok";
        }
        if (r.is("POST", "/order/contract/sign/*")) {
            JsonObject order = order(r.p[0], myId);
            int status = num(order, "status");
            if (status == 200) sign(order, myId);
            else if (status == 304 && isA(order, myId)) move(order, 400);
            else throw new Fail(409, "当前状态不能签收");
            return "ok";
        }
        if (r.is("POST", "/order/rant/sign/*")) {
            JsonObject order = order(r.p[0], myId);
            int status = num(order, "status");
            if (status == 323 && isA(order, myId)) move(order, 324);
            else if (status == 327 && isB(order, myId)) move(order, 402);
            else throw new Fail(409, "当前状态不能签收");
            return "ok";
        }
        if (r.is("POST", "/order/rant/back/*")) {
            JsonObject order = order(r.p[0], myId);
            int status = num(order, "status");
            if (!isA(order, myId) || status < 324 || status > 326) throw new Fail(409, "当前状态不能退还");
            move(order, 327);
            return "ok";
        }
        throw new Fail(404, "没有这个接口: " + r.method + " " + r.path);
    }

    // ---- users ----

    private JsonObject userByPhone(String phone) {
        JsonObject u = users.get(phone);
        if (u == null) {
            u = new JsonObject();
            int id = nextId++;
            u.addProperty("id", id);
            u.addProperty("name", phone);
            u.addProperty("type", 1);
            u.addProperty("accountPhone", phone);
            u.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.addProperty("level", 0);
            u.addProperty("status", 1);
            u.addProperty("flag", 1);
            u.addProperty("isYunSign", false);
            u.addProperty("hasAsset", false);
            u.addProperty("coustomCode", String.format("M%06d", id));
            u.addProperty("canPublic", false);
            u.addProperty("isMember", false);
            u.addProperty("_balance", 0.0);
            users.put(phone, u);
        }
        return u;
    }

    private JsonObject userById(int id) {
        for (JsonObject u : users.values()) if (id(u) == id) return u;
        return null;
    }

    private JsonObject userView(JsonObject me) {
        JsonObject u = copy(me).getAsJsonObject();
        int myId = id(me);
        JsonObject agency = owned("agency", myId, false);
        JsonObject company = owned("company", myId, false);
        if (agency != null) u.add("agency", copy(agency));
        if (company != null) u.add("company", copy(company));
        String[] names = {"countApartyBuy", "countApartyRant", "countBpartyBuy", "countBpartyRant", "countCparty"};
        String[] roles = {"bought", "rentIn", "sale", "rentOut", "guarantee"};
        String[] stages = {"inDraft", "inSign", "inTrade"};
        for (int i = 0; i < names.length; i++) {
            JsonArray counts = new JsonArray();
            for (String stage : stages) {
                int count = 0;
                for (JsonObject o : rows("order")) if (roles[i].equals(role(o, myId)) && stage.equals(stage(o))) count++;
                counts.add(count);
            }
            u.add(names[i], counts);
        }
        return u;
    }

    private static JsonObject need(JsonObject me) {
        if (me == null) throw new Fail(401, "请先登录");
        return me;
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(400, "验证码错误");
    }

    /** A company or agency form puts the user into that role and back under review. */
    private static void review(JsonObject me, int flag) {
        me.addProperty("flag", flag);
        me.addProperty("status", 2);
    }

    private void relate(int agencyUserId, int userId) {
        if (first("relation", x -> num(x, "agencyUserId") == agencyUserId && num(x, "userId") == userId) != null) {
            throw new Fail(406, "已经被添加");
        }
        JsonObject relation = new JsonObject();
        relation.addProperty("agencyUserId", agencyUserId);
        relation.addProperty("userId", userId);
        rows("relation").add(relation);
    }

    // ---- publications and lists ----

    private Object publish(String kind, JsonObject row, JsonObject me) {
        if (!kind.equals("buy") && !(num(me, "flag") == 2 && bool(me, "canPublic") || num(me, "flag") == 3 && bool(me, "isMember"))) {
            throw new Fail(403, "请先开通会员");
        }
        row.addProperty("id", nextId++);
        row.addProperty("userId", id(me));
        row.addProperty("status", 3);
        row.addProperty("createTime", time("yyyy-MM-dd HH:mm:ss", 0));
        if (row.has("_machineName")) {
            JsonObject machine = new JsonObject();
            machine.addProperty("id", nextId++);
            machine.add("name", row.remove("_machineName"));
            machine.add("model", row.has("_machineModel") ? row.remove("_machineModel") : new JsonPrimitive(""));
            machine.addProperty("minCategoryId", num(row, "minCategoryId"));
            machine.add("param", row.has("_machineParam") ? row.remove("_machineParam") : new JsonPrimitive("{}"));
            machine.addProperty("status", 1);
            rows("machine").add(machine);
            row.addProperty("machineId", num(machine, "id"));
        }
        if (kind.equals("trade") && !row.has("minCategoryId")) {
            row.addProperty("minCategoryId", num(first("machine", m -> num(m, "id") == num(row, "machineId")), "minCategoryId"));
        }
        rows(kind).add(row);
        return "ok";
    }

    private Object edit(String kind, String id, JsonObject form, JsonObject me) {
        JsonObject row = mine(get(kind, id), "userId", id(me));
        if (form.has("_machineParam")) {
            JsonObject machine = first("machine", m -> num(m, "id") == num(row, "machineId"));
            if (machine != null) machine.add("param", form.get("_machineParam"));
        }
        merge(row, form);
        return "ok";
    }

    /** Text fields renamed to bean fields (number-like values as numbers); files become picture URLs. */
    private static JsonObject form(Req r, Map<String, String> names) {
        JsonObject o = new JsonObject();
        for (Map<String, String> part : java.util.Arrays.asList(r.form, r.files)) {
            for (Map.Entry<String, String> e : part.entrySet()) {
                String key = names.containsKey(e.getKey()) ? names.get(e.getKey()) : e.getKey();
                JsonObject into = o;
                if (key.contains(".")) {
                    if (!o.has(key.substring(0, key.indexOf('.')))) o.add(key.substring(0, key.indexOf('.')), new JsonObject());
                    into = o.getAsJsonObject(key.substring(0, key.indexOf('.')));
                    key = key.substring(key.indexOf('.') + 1);
                }
                if (into.has(key) && !str(into, key).isEmpty()) into.addProperty(key, str(into, key) + "," + e.getValue());
                else if (INT.matcher(e.getValue()).matches()) into.addProperty(key, Integer.parseInt(e.getValue()));
                else if (e.getValue().matches("-?\\d{1,9}\\.\\d+")) into.addProperty(key, Double.parseDouble(e.getValue()));
                else into.addProperty(key, e.getValue());
            }
        }
        return o;
    }

    private static void merge(JsonObject row, JsonObject form) {
        for (Map.Entry<String, JsonElement> e : form.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("userId")) row.add(e.getKey(), e.getValue());
        }
    }

    /** Shown publications (status 3) that fit the search condition. */
    private Predicate<JsonObject> shown(JsonObject c) {
        return x -> num(x, "status") == 3 && matches(c).test(x);
    }

    /** The condition filters that are simple to honour: userId, keyword, province/city, category, type, label, service work/fix types, registered. */
    private Predicate<JsonObject> matches(JsonObject c) {
        return x -> {
            if (c == null) return true;
            int v;
            if ((v = num(c, "userId")) != 0 && num(x, "userId") != v) return false;
            if ((v = num(c, "province")) != 0 && num(x, "provinceId") != v) return false;
            if ((v = num(c, "city")) != 0 && num(x, "cityId") != v) return false;
            // the list menus send a third-level category: the row's min category must lie under it
            if ((v = num(c, "category")) != 0 && num(minCategory(num(x, "minCategoryId")), "parentId") != v) return false;
            if ((v = num(c, "type")) != 0 && (num(x, "type") & v) == 0) return false;
            if ((v = num(c, "serviceType")) != 0 && num(x, "type") != v) return false;
            for (String work : new String[]{"workProject", "workContent", "workMaterial", "workProperty"}) {
                if ((v = num(c, work)) != 0 && (num(x, work) & v) == 0) return false;
            }
            if ((v = num(c, "fixType")) != 0 && num(x, "fixType") != v) return false;
            if ((v = num(c, "labelId")) != 0 && num(x, "tagId") != v) return false;
            if (bool(c, "hasRegistered") && num(x, "userId") == 0) return false; // an enterprise with a user
            String keyword = str(c, "keyword");
            if (keyword.isEmpty()) return true;
            // a sale is also found by its machine's model (the search screen suggests models), an agency by
            // what its row shows: its description, its user's nickname and ID
            JsonObject machine = x.has("machineId") ? first("machine", m -> num(m, "id") == num(x, "machineId")) : null;
            JsonObject user = rows("agency").contains(x) ? userById(num(x, "userId")) : null;
            return (str(x, "title") + str(x, "content") + str(x, "name") + str(machine, "model")
                    + str(x, "describe") + str(user, "nickName") + str(user, "coustomCode")).contains(keyword);
        };
    }

    private JsonElement minCategory(int index) {
        for (JsonElement e : seed.getAsJsonArray("category_min")) if (num(e, "index") == index) return e;
        return null;
    }

    /** Circles fitting the condition; a condition built for collections lists my collected ones. */
    private List<JsonElement> circles(Req r, JsonObject me) {
        boolean onlyCollected = r.json != null && bool(r.json, "isCollection");
        int myId = me == null ? 0 : id(me);
        return list("circle", me, c -> matches(r.json).test(c)
                && (!onlyCollected || marks.contains("collect:7:" + myId + ":" + str(c, "id"))));
    }

    private List<JsonElement> comments(Predicate<JsonObject> which, JsonObject me) {
        List<JsonElement> out = new ArrayList<>();
        List<JsonObject> all = rows("comment");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i);
            if (!which.test(c)) continue;
            JsonObject o = copy(c).getAsJsonObject();
            JsonObject circle = get("circle", str(c, "circleId"));
            o.add("creator", publicUser(num(c, "userId")));
            o.add("toUser", publicUser(num(circle, "userId")));
            o.add("circle", view("circle", circle, me));
            for (JsonElement reply : o.getAsJsonArray("replies")) {
                reply.getAsJsonObject().add("fromUser", publicUser(num(reply, "userIdFrom")));
                reply.getAsJsonObject().add("toUser", publicUser(num(reply, "userIdTo")));
            }
            out.add(o);
        }
        return out;
    }

    /** Rows of a kind, newest first, as the app sees them. */
    private List<JsonElement> list(String kind, JsonObject me, Predicate<JsonObject> which) {
        List<JsonElement> out = new ArrayList<>();
        List<JsonObject> all = rows(kind);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (which.test(all.get(i))) out.add(kind.equals("order") ? orderView(all.get(i)) : view(kind, all.get(i), me));
        }
        return out;
    }

    private JsonObject view(String kind, JsonObject row, JsonObject me) {
        JsonObject o = copy(row).getAsJsonObject();
        int flag = java.util.Arrays.asList(KINDS).indexOf(kind);
        if (flag > 0) o.addProperty("isCollection", me != null && marks.contains("collect:" + flag + ":" + id(me) + ":" + str(row, "id")));
        if (row.has("userId") && !kind.equals("machine") && !kind.equals("assetOrder")) {
            o.add("usr", publicUser(num(row, "userId")));
            if (kind.equals("company")) o.add("user", o.get("usr"));
        }
        if (kind.equals("trade")) o.add("machine", copy(first("machine", m -> num(m, "id") == num(row, "machineId"))));
        if (kind.equals("company")) {
            // the company's agency: agencyId is read as the agency's user id (EnterpriseActivity opens
            // the agency profile by "userId" with it)
            JsonObject relation = first("relation", x -> num(x, "userId") == num(row, "userId"));
            o.addProperty("isApplied", relation != null);
            if (relation != null) o.addProperty("agencyId", num(relation, "agencyUserId"));
            // contact texts never set (e.g. an enterprise added by its phone) come as "", as the profile reads them
            for (String text : new String[]{"contact", "contactPhone", "contactTel", "email", "fax"}) {
                if (!o.has(text)) o.addProperty(text, "");
            }
        }
        if (kind.equals("circle")) {
            int likes = 0;
            for (String mark : marks) if (mark.startsWith("like:") && mark.endsWith(":" + str(row, "id"))) likes++;
            o.addProperty("likedCount", likes);
            o.addProperty("isLiked", me != null && marks.contains("like:" + id(me) + ":" + str(row, "id")));
            o.addProperty("commentCount", rows("comment").stream().filter(c -> str(c, "circleId").equals(str(row, "id"))).count());
            o.add("creator", o.get("usr"));
            for (JsonElement tag : seed.getAsJsonArray("circleTags")) if (num(tag, "tagId") == num(row, "tagId")) o.add("tagName", tag.getAsJsonObject().get("tagName"));
        }
        // contact numbers are a members' right: a non-member or guest other than the creator gets markup in their place
        if (kind.matches("trade|buy|service|company|agency") && (me == null || !bool(me, "isMember") && num(row, "userId") != id(me))) {
            for (JsonElement x : new JsonElement[]{o, o.get("usr")}) {
                for (String key : new String[]{"contactPhone", "contactTel", "fax", "accountPhone"}) {
                    if (!str(x, key).isEmpty()) x.getAsJsonObject().addProperty(key, MEMBERS_ONLY);
                }
            }
        }
        return o;
    }

    /** Another user as the app sees them, with their agency or company (e.g. a seller's company name). */
    private JsonElement publicUser(int id) {
        JsonObject u = userById(id);
        if (u == null) return null;
        JsonObject o = copy(u).getAsJsonObject();
        for (String kind : new String[]{"agency", "company"}) {
            JsonObject row = owned(kind, id, false);
            if (row != null) o.add(kind, copy(row));
        }
        return o;
    }

    /** Header paging: page (0-based) and page-size (15 when absent). */
    private static JsonArray page(List<JsonElement> all, Req r) {
        int size = r.header("page-size", 15);
        int from = r.header("page", 0) * size;
        return head(all.subList(Math.min(from, all.size()), all.size()), size);
    }

    /** Offset paging: start = id of the last item shown (0 = from the newest), then page-size items. */
    private static JsonArray startPage(List<JsonElement> all, Req r) {
        int start = r.header("start", 0);
        List<JsonElement> after = new ArrayList<>();
        for (JsonElement e : all) if (start == 0 || num(e, "id") < start) after.add(e);
        return head(after, r.header("page-size", 15));
    }

    private static JsonArray head(List<JsonElement> all, int size) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < size; i++) out.add(all.get(i));
        return out;
    }

    // ---- wallet ----

    private static double balance(JsonObject me) {
        return me.get("_balance").getAsDouble();
    }

    private static void checkPay(JsonObject me, String password) {
        if (!me.has("_pay")) throw new Fail(400, "请先设置财富密码");
        if (!str(me, "_pay").equalsIgnoreCase(password)) throw new Fail(400, "密码错误");
    }

    private static void checkAnswers(JsonObject me, String answers) {
        JsonObject stored = parse(me.has("_security") ? str(me, "_security") : "");
        JsonObject given = parse(answers);
        if (given.entrySet().isEmpty()) throw new Fail(400, "密保答案错误");
        for (Map.Entry<String, JsonElement> e : given.entrySet()) {
            if (!stored.has(e.getKey()) || !str(stored, e.getKey()).equals(e.getValue().getAsString())) {
                throw new Fail(400, "密保答案错误");
            }
        }
    }

    private void record(JsonObject me, double change, int type, String desc, String orderNo) {
        me.addProperty("_balance", balance(me) + change);
        JsonObject row = new JsonObject();
        row.addProperty("id", nextId++);
        row.addProperty("userId", id(me));
        row.addProperty("amount", type == 20 || type == 22 ? Math.abs(change) : change);
        row.addProperty("balance", balance(me));
        row.addProperty("type", type);
        row.addProperty("typeDesc", desc);
        row.addProperty("orderNo", orderNo);
        row.addProperty("createTime", time("yyyy-MM-dd HH:mm:ss", 0));
        rows("assetOrder").add(row);
    }

    // ---- orders ----

    private Object createOrder(Req r, JsonObject me) {
        JsonObject trade = get("trade", r.f("id"));
        if (num(trade, "userId") == id(me)) throw new Fail(400, "不能购买自己发布的机床");
        int quantity = Math.max(1, num(r.f("quantity")));
        int type = num(r.f("tradeType")) == 0 ? 2 : num(r.f("tradeType"));
        double amount = dbl(trade, "price") * quantity;
        JsonObject order = new JsonObject();
        int id = nextId++;
        order.addProperty("id", id);
        order.addProperty("orderNo", time("yyyyMMddHHmmss", 0) + id);
        order.addProperty("userId", id(me));
        order.addProperty("userIdSell", num(trade, "userId"));
        order.addProperty("tradeId", num(trade, "id"));
        order.addProperty("type", type);
        order.addProperty("count", quantity);
        order.addProperty("sno", str(trade, "sno"));
        order.addProperty("totalAmount", amount);
        order.addProperty("contractAmount", amount);
        order.addProperty("payAmount", type == 2 ? Math.round(amount * 30) / 100.0 : amount);
        order.addProperty("payAmountOnline", 0.0);
        order.addProperty("contractId", num(r.f("contractId")));
        order.addProperty("params", params(null, r.f("params")));
        order.addProperty("firstSignedStatus", 0);
        order.addProperty("secondSignedStatus", 0);
        order.addProperty("createTime", time("yyyy-MM-dd HH:mm:ss", 0));
        rows("order").add(order);
        return orderView(move(order, 105));
    }

    private JsonObject order(String orderNo, int myId) {
        JsonObject order = first("order", o -> str(o, "orderNo").equals(orderNo));
        if (order == null) throw new Fail(404, "订单不存在");
        if (role(order, myId) == null) throw new Fail(403, "不是本订单的当事人");
        return order;
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject o = copy(order).getAsJsonObject();
        o.add("trade", view("trade", get("trade", str(order, "tradeId")), null));
        o.add("aParty", publicUser(num(order, "userId")));
        o.add("bParty", publicUser(num(order, "userIdSell")));
        o.add("contractJson", seed.get("contractTemplate"));
        o.addProperty("stage", stage(order));
        return o;
    }

    private JsonObject yunUrl(JsonObject order) {
        JsonObject url = new JsonObject();
        url.addProperty("url", base + "/order/contract/draw");
        url.addProperty("query", "orderId=" + str(order, "orderNo"));
        return url;
    }

    private static JsonObject move(JsonObject order, int status) {
        order.addProperty("status", status);
        order.addProperty("updateTime", time("yyyy-MM-dd HH:mm:ss", 0));
        return order;
    }

    /** Signing (200): once both parties have signed, a sale waits for its advance, a rent for its pledge. */
    private static JsonObject sign(JsonObject order, int myId) {
        if (num(order, "status") != 200) throw new Fail(409, "当前状态不能签字");
        order.addProperty(isA(order, myId) ? "firstSignedStatus" : "secondSignedStatus", 1);
        if (num(order, "firstSignedStatus") == 1 && num(order, "secondSignedStatus") == 1) {
            move(order, num(order, "type") == 2 ? 301 : 320);
        }
        return order;
    }

    private static JsonObject cancel(JsonObject order, int myId, String reason) {
        int status = num(order, "status");
        if (status >= 300) throw new Fail(409, "当前状态不能取消");
        order.addProperty("memo", reason);
        return move(order, status == 200 ? 213 : isA(order, myId) ? 110 : 111);
    }

    private Object pay(JsonObject order, JsonObject me, Req r) {
        int myId = id(me);
        int status = num(order, "status");
        if (!isA(order, myId) || status != 301 && status != 302 && status != 303 && status != 320 && status != 321 && status != 324) {
            throw new Fail(409, "当前状态不能支付");
        }
        checkPay(me, r.f("pwd"));
        double amount = dbl(r.form, "amount");
        if (amount <= 0 || amount > balance(me)) throw new Fail(400, "余额不足");
        record(me, -amount, 1, "订单支付", str(order, "orderNo"));
        order.addProperty("payAmountOnline", order.get("payAmountOnline").getAsDouble() + amount);
        if (status == 301) move(order, 302);
        else if (status == 303 && paidUp(order)) move(order, 304);
        else if (status == 320 || status == 321) move(order, status + 1);
        else if (status == 324 && "true".equals(r.f("rentBuy"))) move(order, 401);
        return "ok";
    }

    private static boolean paidUp(JsonObject order) {
        return order.get("payAmountOnline").getAsDouble() >= order.get("contractAmount").getAsDouble();
    }

    /**
     * Contract values come as Base64(gzip(JSON)) or plain JSON; kept as key -> {value, isChange}. A
     * draft update sends only the changed keys: the others keep their old values, unmarked.
     */
    private static String params(String old, String sent) {
        String json = sent;
        try {
            json = new String(readAll(new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(sent)))),
                    StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            // plain JSON
        }
        JsonObject before = parse(old);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : before.entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("value", str(e.getValue(), "value"));
            value.addProperty("isChange", false);
            out.add(e.getKey(), value);
        }
        for (Map.Entry<String, JsonElement> e : parse(json).entrySet()) {
            JsonObject value = new JsonObject();
            String text = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            value.addProperty("value", text);
            value.addProperty("isChange", old != null && !text.equals(str(before.get(e.getKey()), "value")));
            out.add(e.getKey(), value);
        }
        return out.toString();
    }

    private static boolean isA(JsonObject order, int myId) {
        return num(order, "userId") == myId;
    }

    private static boolean isB(JsonObject order, int myId) {
        return num(order, "userIdSell") == myId;
    }

    /** The order list tab the user sees this order under, as OrderHelper.getOrderType; null if not a party. */
    private static String role(JsonObject order, int myId) {
        boolean sale = num(order, "type") == 2;
        if (isA(order, myId)) return sale ? "bought" : "rentIn";
        if (isB(order, myId)) return sale ? "sale" : "rentOut";
        return num(order, "exUserId1") == myId ? "guarantee" : null;
    }

    private static String stage(JsonObject order) {
        int status = num(order, "status");
        return status < 200 ? "inDraft" : status < 300 ? "inSign" : status < 400 ? "inTrade" : "finished";
    }

    // ---- small helpers ----

    private List<JsonObject> rows(String kind) {
        return tables.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private JsonObject first(String kind, Predicate<JsonObject> which) {
        for (JsonObject row : rows(kind)) if (which.test(row)) return row;
        return null;
    }

    private JsonObject get(String kind, String id) {
        JsonObject row = first(kind, x -> str(x, "id").equals(id));
        if (row == null) throw new Fail(404, "内容不存在");
        return row;
    }

    private JsonObject owned(String kind, int userId) {
        return owned(kind, userId, true);
    }

    private JsonObject owned(String kind, int userId, boolean required) {
        JsonObject row = first(kind, x -> num(x, "userId") == userId);
        if (row == null && required) throw new Fail(404, "内容不存在");
        return row;
    }

    private static JsonObject mine(JsonObject row, String field, int myId) {
        if (num(row, field) != myId) throw new Fail(403, "没有权限");
        return row;
    }

    private static int id(JsonObject row) {
        return num(row, "id");
    }

    private static int num(String text) {
        try {
            return text == null ? 0 : (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int num(JsonElement o, String key) {
        return num(str(o, key));
    }

    private static double dbl(Object o, String key) {
        try {
            return Double.parseDouble(o instanceof Map ? String.valueOf(((Map) o).get(key)) : str((JsonElement) o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonElement o, String key) {
        if (o == null || !o.isJsonObject()) return "";
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    private static JsonObject parse(String json) {
        try {
            JsonElement e = new JsonParser().parse(json == null ? "" : json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Deep copy without the server's own "_" fields (pay password, security answers, balance). */
    private static JsonElement copy(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (!x.getKey().startsWith("_")) o.add(x.getKey(), copy(x.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(copy(x));
            return a;
        }
        return e;
    }

    private static Map<String, String> fields(String pairs) {
        Map<String, String> map = new HashMap<>();
        for (String pair : pairs.split(" ")) map.put(pair.split("=")[0], pair.split("=")[1]);
        return map;
    }

    private static String time(String pattern, long plusMillis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(System.currentTimeMillis() + plusMillis));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path segments, headers, query, form text fields, uploaded picture URLs, JSON body. */
    private static class Req {
        String method;
        String path;
        String[] seg;
        com.sun.net.httpserver.Headers headers;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, String> files = new LinkedHashMap<>();
        JsonObject json;
        JsonObject me;
        final String[] p = new String[4];

        /** Matches "/a/*\/b": literal segments equal, each * captured into p. */
        boolean is(String method, String pattern) {
            String[] want = pattern.substring(1).split("/");
            if (!this.method.equals(method) || want.length != seg.length) return false;
            int k = 0;
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("*")) p[k++] = seg[i];
                else if (!want[i].equals(seg[i])) return false;
            }
            return true;
        }

        int header(String name, int def) {
            String value = headers.getFirst(name);
            return value == null ? def : num(value);
        }

        String f(String name) {
            return form.containsKey(name) ? form.get(name) : "";
        }
    }
}
