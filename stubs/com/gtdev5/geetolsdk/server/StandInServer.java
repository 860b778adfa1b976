package com.gtdev5.geetolsdk.server;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.util.des.DesCBCUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the backend server of the geetolsdk SDK (com.gtdev5.geetolsdk.mylibrary), for
 * development and tests: a JDK HttpServer on the loopback address that keeps its state in memory
 * and answers, as JSON, every operation the SDK stand-in and the app's HttpHelper post.
 * <ul>
 * <li>/app/&lt;operation&gt; — the "common_url" base: register, app data, sign-in by SMS code and
 * WeChat, orders (recorded, never paid), feedback (sup.*), server time and the link-extraction
 * access key.</li>
 * <li>/sns/oauth2/access_token, /sns/userinfo — a plain stand-in of WeChat's sign-in service.</li>
 * <li>/api/dsp/&lt;key&gt;/&lt;id&gt;/?url=… — link extraction: answers with the url of video.mp4.</li>
 * <li>/files/&lt;name&gt; — the files folder: banner PNGs it draws, plus video.mp4 and update.apk when
 * placed there.</li>
 * <li>PUT /&lt;name&gt;, GET /&lt;name&gt; — the OSS stand-in: oss.param splits this server's own address
 * at its first dot into bucket and endpoint (127 + 0.0.1:&lt;port&gt;), so the object address
 * http://&lt;bucket&gt;.&lt;endpoint&gt;/&lt;name&gt; is this server; objects are kept in the files folder.</li>
 * </ul>
 * Usage: {@code StandInServer <port> [files folder]}; tests call {@link #start(int)} (0 = a free
 * port). Only {@link #setVip(String, String)} sets a device's vip.
 */
public class StandInServer {
    private static final String WX_APP_ID = "wxstandin00000000";
    private static final String WX_SECRET = "standin-wx-secret";

    private final HttpServer server;
    private final File filesDir;
    private final Gson gson = new Gson();
    private final Random random = new Random();

    private final Map<String, String> vipTimes = new HashMap<>();
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> services = new ArrayList<>();
    private final Map<String, String> accessKeys = new HashMap<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private int nextUserId = 10001;
    private int nextServiceId = 1;

    private StandInServer(int port, File filesDir) throws IOException {
        this.filesDir = filesDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInServer start(int port) throws IOException {
        return start(port, Files.createTempDirectory("standin-files").toFile());
    }

    public static StandInServer start(int port, File filesDir) throws IOException {
        filesDir.mkdirs();
        Color[] colors = {new Color(0x2589FF), new Color(0xFF8A25), new Color(0x2BB673)};
        for (int i = 0; i < colors.length; i++) {
            File banner = new File(filesDir, "banner" + (i + 1) + ".png");
            if (!banner.exists()) {
                BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(colors[i]);
                g.fillRect(0, 0, 750, 300);
                g.dispose();
                ImageIO.write(image, "png", banner);
            }
        }
        return new StandInServer(port, filesDir);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StandInServer <port> [files folder]");
            System.exit(2);
        }
        File dir = args.length > 1 ? new File(args[1]) : Files.createTempDirectory("standin-files").toFile();
        StandInServer s = start(Integer.parseInt(args[0]), dir);
        System.out.println("[StandInServer] common_url = " + s.getBaseUrl() + "app/");
        System.out.println("[StandInServer] files folder = " + dir.getAbsolutePath());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * "http://127.0.0.1:&lt;port&gt;/"; the app's "common_url" is this plus "app/".
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Test hook: the vip end time of a device ("yyyy-MM-dd HH:mm:ss", "永久", or "" for none).
     */
    public synchronized void setVip(String device, String time) {
        vipTimes.put(device, time);
    }

    /**
     * Test hook: the SMS code last issued for a phone number (null when none is pending). The
     * server also prints each code, standing in for the text message.
     */
    public synchronized String getSmsCode(String tel) {
        String[] pair = smsCodes.get(tel);
        return pair == null ? null : pair[0];
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/";
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (ex.getRequestMethod().equals("PUT")) {
                storeFile(ex, path.substring(1));
                return;
            }
            if (path.lastIndexOf('/') == 0 && new File(filesDir, path.substring(1)).isFile()) {
                serveFile(ex, path.substring(1));
                return;
            }
            if (path.equals("/app/h5.page")) {
                // the agreement, privacy and list pages that AppConstans names
                send(ex, 200, "text/html; charset=utf-8", "<html><body>stand-in page " + ex.getRequestURI().getQuery() + "</body></html>");
                return;
            }
            if (path.equals("/share")) {
                send(ex, 200, "text/html; charset=utf-8", "<html><body>stand-in share page</body></html>");
                return;
            }
            Map<String, String> p = params(ex);
            Object reply = null;
            if (path.startsWith("/app/")) {
                reply = operation(path.substring("/app/".length()), p, base);
            } else if (path.equals("/sns/oauth2/access_token")) {
                reply = wxToken(p);
            } else if (path.equals("/sns/userinfo")) {
                reply = wxUserInfo(p);
            } else if (path.startsWith("/api/dsp/")) {
                reply = parse(path.substring("/api/dsp/".length()), ex.getRequestURI().getRawQuery(), base);
            }
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", gson.toJson(reply(false, "unknown operation")));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(reply(false, String.valueOf(e))));
        }
    }

    private Object operation(String op, Map<String, String> p, String base) {
        String device = p.getOrDefault("device", "");
        switch (op) {
            case "device.register":
                return device.isEmpty() ? reply(false, "缺少设备号") : reply(true, "");
            case "app.update":
                return update(device, base);
            case "user.check_login": {
                Map<String, String> user = users.get(p.getOrDefault("user_id", ""));
                boolean valid = user != null && user.get("ukey").equals(p.get("ukey"));
                return valid ? reply(true, "") : reply(false, "登录已失效，请重新登录");
            }
            case "oss.param": {
                Map<String, Object> r = reply(true, "");
                String host = base.substring("http://".length(), base.length() - 1);
                int dot = host.indexOf('.');
                r.put("data", encrypt(gson.toJson(map("bucketName", host.substring(0, dot), "endpoint", host.substring(dot + 1)))));
                return r;
            }
            case "app.news": {
                Map<String, Object> r = reply(true, "");
                r.put("hasnew", new File(filesDir, "update.apk").isFile());
                r.put("downurl", base + "files/update.apk");
                r.put("log", "stand-in update");
                return r;
            }
            case "sms.send_code":
                return sendCode(p.getOrDefault("tel", ""));
            case "sms.code_login":
                return codeLogin(p);
            case "sms.userlogout":
                return telLogout(p);
            case "user_wechat_logout":
                return wechatLogout(p.getOrDefault("openid", ""));
            case "user.wechat_login":
                return wechatLogin(p);
            case "order.create":
                return order(device, p);
            case "sup.get_service":
                return serviceList(device, p);
            case "sup.get_service_details_oss":
                return serviceDetail(device, p);
            case "sup.add_service_oss":
                return addService(device, p);
            case "sup.add_reply_oss":
                return addReply(device, p);
            case "sup.end_service": {
                Map<String, Object> service = findService(device, p.get("id"));
                if (service == null) {
                    return reply(false, "反馈不存在");
                }
                service.put("status", 99);
                return reply(true, "");
            }
            case "severtime":
                return reply(true, now());
            case "secret.accesskey_enc":
                return accessKey(p);
            default:
                return null;
        }
    }

    private Object update(String device, String base) {
        if (device.isEmpty()) {
            return reply(false, "缺少设备号");
        }
        Map<String, Object> r = reply(true, "");
        r.put("swt", Arrays.asList(
                map("code", "M4223948", "val1", 1),
                map("code", "M4223949", "val1", 1),
                map("code", "S4223952", "val1", 1),
                map("code", "M4223946", "val1", 0),
                map("code", "S4224114", "val1", 0)));
        r.put("config", map("wxid", WX_APP_ID, "wxsecret", WX_SECRET));
        r.put("gds", goods());
        r.put("ads", Arrays.asList(
                map("name", "首页轮播1", "img", base + "files/banner1.png"),
                map("name", "首页轮播2", "img", base + "files/banner2.png"),
                map("name", "首页轮播3", "img", base + "files/banner3.png")));
        r.put("share_url", base + "share");
        r.put("contract", "123456789");
        r.put("vip", map("time", vipTimes.getOrDefault(device, "")));
        return r;
    }

    private static List<Map<String, Object>> goods() {
        return Arrays.asList(
                map("gid", 1, "name", "月度会员", "price", "18", "original", "30", "payway", "[1][2]"),
                map("gid", 2, "name", "年度会员", "price", "68", "original", "128", "payway", "[1][2]"),
                map("gid", 3, "name", "永久会员", "price", "98", "original", "198", "payway", "[1][2]"));
    }

    private Object sendCode(String tel) {
        if (!tel.matches("1[0-9]{10}")) {
            return reply(false, "手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String key = hex(8);
        smsCodes.put(tel, new String[]{code, key});
        System.out.println("[StandInServer] SMS code for " + tel + ": " + code);
        Map<String, Object> r = reply(true, "");
        r.put("code", key);
        return r;
    }

    /**
     * Accepts the code and key last issued for the phone, once.
     */
    private boolean takeCode(Map<String, String> p) {
        String[] pair = smsCodes.get(p.getOrDefault("tel", ""));
        if (pair == null || !pair[0].equals(p.get("smscode")) || !pair[1].equals(p.get("smskey"))) {
            return false;
        }
        smsCodes.remove(p.get("tel"));
        return true;
    }

    private Object codeLogin(Map<String, String> p) {
        if (!takeCode(p)) {
            return reply(false, "验证码错误");
        }
        String tel = p.get("tel");
        Map<String, String> user = findUser("tel", tel);
        if (user == null) {
            user = newUser();
            user.put("tel", tel);
            user.put("nickname", "用户" + tel.substring(7));
        }
        return login(user, "登录成功");
    }

    private Object wechatLogin(Map<String, String> p) {
        String openid = p.getOrDefault("openid", "");
        if (openid.isEmpty()) {
            return reply(false, "缺少openid");
        }
        Map<String, String> user = findUser("openid", openid);
        if (user == null) {
            user = newUser();
            user.put("openid", openid);
        }
        user.put("nickname", p.getOrDefault("nickname", ""));
        user.put("headimg", p.getOrDefault("headimgurl", ""));
        return login(user, "登录成功");
    }

    /**
     * A new key per sign-in, so an earlier sign-in elsewhere fails user.check_login.
     */
    private Object login(Map<String, String> user, String msg) {
        user.put("ukey", hex(16));
        Map<String, Object> r = reply(true, msg);
        r.put("data", map("user_id", user.get("user_id"), "ukey", user.get("ukey"),
                "headimg", user.get("headimg"), "nickname", user.get("nickname"), "tel", user.get("tel"),
                "wechat", user.get("openid").isEmpty() ? "0" : "1"));
        return r;
    }

    private Object telLogout(Map<String, String> p) {
        if (!takeCode(p)) {
            return reply(false, "验证码错误");
        }
        Map<String, String> user = findUser("tel", p.get("tel"));
        if (user == null) {
            return reply(false, "账号不存在");
        }
        users.remove(user.get("user_id"));
        return reply(true, "注销成功");
    }

    private Object wechatLogout(String openid) {
        Map<String, String> user = openid.isEmpty() ? null : findUser("openid", openid);
        if (user == null) {
            return reply(false, "账号不存在");
        }
        users.remove(user.get("user_id"));
        return reply(true, "注销成功");
    }

    private Map<String, String> newUser() {
        Map<String, String> user = new HashMap<>();
        user.put("user_id", String.valueOf(nextUserId++));
        user.put("tel", "");
        user.put("openid", "");
        user.put("nickname", "");
        user.put("headimg", "");
        users.put(user.get("user_id"), user);
        return user;
    }

    private Map<String, String> findUser(String field, String value) {
        for (Map<String, String> user : users.values()) {
            if (user.get(field).equals(value)) {
                return user;
            }
        }
        return null;
    }

    /**
     * Records the order and answers with what the pay SDK needs to start; nothing here ever
     * marks an order paid.
     */
    private Object order(String device, Map<String, String> p) {
        Map<String, Object> gds = null;
        for (Map<String, Object> item : goods()) {
            if (String.valueOf(item.get("gid")).equals(p.get("pid"))) {
                gds = item;
            }
        }
        if (gds == null) {
            return reply(false, "商品不存在");
        }
        String payway = p.getOrDefault("payway", "");
        if (!payway.equals("1") && !payway.equals("2")) {
            return reply(false, "不支持的支付方式");
        }
        String orderNo = "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (orders.size() + 1);
        orders.add(map("order_no", orderNo, "device", device, "user_id", p.getOrDefault("user_id", ""),
                "pid", gds.get("gid"), "payway", payway, "price", gds.get("price"), "paid", false));
        System.out.println("[StandInServer] order " + orderNo + " recorded (unpaid)");
        Map<String, Object> r = reply(true, "");
        if (payway.equals("1")) {
            r.put("appid", WX_APP_ID);
            r.put("partnerId", "standin");
            r.put("prepayid", orderNo);
            r.put("nonce_str", hex(8));
            r.put("timestramp", String.valueOf(System.currentTimeMillis() / 1000));
            r.put("package_str", "Sign=WXPay");
            r.put("sign", "");
        } else {
            r.put("package_str", "out_trade_no=" + orderNo + "&total_amount=" + gds.get("price") + "&subject=" + gds.get("name"));
        }
        return r;
    }

    private Object serviceList(String device, Map<String, String> p) {
        int page = Math.max(1, toInt(p.get("page"), 1));
        int limit = Math.max(1, toInt(p.get("limit"), 20));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = services.size() - 1; i >= 0; i--) {
            Map<String, Object> s = services.get(i);
            if (s.get("device").equals(device)) {
                mine.add(map("id", s.get("id"), "title", s.get("title"), "describe", s.get("describe"),
                        "addtime", s.get("addtime"), "type", s.get("type"), "status", s.get("status")));
            }
        }
        int from = Math.min(mine.size(), (page - 1) * limit);
        Map<String, Object> r = reply(true, "");
        r.put("items", mine.subList(from, Math.min(mine.size(), from + limit)));
        return r;
    }

    private Object serviceDetail(String device, Map<String, String> p) {
        Map<String, Object> s = findService(device, p.get("id"));
        if (s == null) {
            return reply(false, "反馈不存在");
        }
        Map<String, Object> r = reply(true, "");
        r.put("data", map("title", s.get("title"), "describe", s.get("describe"), "addtime", s.get("addtime"),
                "type", s.get("type"), "status", s.get("status"), "img", s.get("img"), "reply", s.get("reply")));
        return r;
    }

    private Object addService(String device, Map<String, String> p) {
        String title = p.getOrDefault("title", "");
        String describe = p.getOrDefault("describe", "");
        if (title.isEmpty() || describe.isEmpty()) {
            return reply(false, "标题和内容不能为空");
        }
        services.add(map("id", nextServiceId++, "device", device, "title", title, "describe", describe,
                "type", p.getOrDefault("type", ""), "addtime", now(), "status", 1,
                "img", images(p.get("img_url")), "reply", new ArrayList<Map<String, Object>>()));
        return reply(true, "提交成功");
    }

    @SuppressWarnings("unchecked")
    private Object addReply(String device, Map<String, String> p) {
        Map<String, Object> s = findService(device, p.get("service_id"));
        if (s == null) {
            return reply(false, "反馈不存在");
        }
        if ((int) s.get("status") == 99) {
            return reply(false, "服务已结束");
        }
        ((List<Map<String, Object>>) s.get("reply")).add(map("desc", p.getOrDefault("desc", ""), "name", "我",
                "addtime", now(), "img", images(p.get("img_url"))));
        s.put("status", 1);
        return reply(true, "回复成功");
    }

    private Map<String, Object> findService(String device, String id) {
        for (Map<String, Object> s : services) {
            if (String.valueOf(s.get("id")).equals(id) && s.get("device").equals(device)) {
                return s;
            }
        }
        return null;
    }

    /**
     * "url1,url2," → [url1, url2].
     */
    private static List<String> images(String imgUrl) {
        List<String> list = new ArrayList<>();
        if (imgUrl != null) {
            for (String url : imgUrl.split(",")) {
                if (!url.trim().isEmpty()) {
                    list.add(url.trim());
                }
            }
        }
        return list;
    }

    private Object accessKey(Map<String, String> p) {
        if (p.getOrDefault("code", "").isEmpty() || !p.getOrDefault("timestamp", "").matches("[0-9]+")) {
            return reply(false, "参数错误");
        }
        String key = hex(8);
        String id = String.valueOf(1000 + random.nextInt(9000));
        accessKeys.put(key, id);
        Map<String, Object> r = reply(true, "");
        r.put("data", encrypt(gson.toJson(map("key", key, "id", id))));
        return r;
    }

    /**
     * rest = "&lt;key&gt;/&lt;id&gt;/"; the query is "url=" followed by the link as the client sent it.
     */
    private Object parse(String rest, String rawQuery, String base) {
        String[] parts = rest.split("/");
        if (parts.length < 2 || !parts[1].equals(accessKeys.get(parts[0]))) {
            return map("code", 403, "msg", "invalid key");
        }
        String link = rawQuery != null && rawQuery.startsWith("url=") ? rawQuery.substring(4) : "";
        if (link.isEmpty()) {
            return map("code", 400, "msg", "missing url");
        }
        if (!new File(filesDir, "video.mp4").isFile()) {
            return map("code", 404, "msg", "no video.mp4 in the files folder");
        }
        return map("code", 200, "msg", "", "data", map("url", base + "files/video.mp4"));
    }

    /**
     * Unlike WeChat's own sign-in service, where an authorization code is accepted only once and
     * only for a short time, this stub never consumes or dates a code. It also derives the openid
     * from the code's hash, so the same code always yields the same openid and two different codes
     * yield two different openids. WeChat's openid stays fixed for one user of one app, whatever
     * the code.
     */
    private Object wxToken(Map<String, String> p) {
        if (!WX_APP_ID.equals(p.get("appid")) || !WX_SECRET.equals(p.get("secret"))) {
            return map("errcode", 40125, "errmsg", "invalid appid or secret");
        }
        String code = p.getOrDefault("code", "");
        if (code.isEmpty() || !"authorization_code".equals(p.get("grant_type"))) {
            return map("errcode", 40029, "errmsg", "invalid code");
        }
        String openid = "o" + Integer.toHexString(code.hashCode());
        String token = hex(16);
        // The token is kept with no expiry even though expires_in claims 7200 seconds, and the
        // refresh_token handed out is not recorded at all. WeChat's access token lapses after that
        // time.
        wxTokens.put(token, openid);
        return map("access_token", token, "expires_in", 7200, "refresh_token", hex(16), "openid", openid,
                "scope", "snsapi_userinfo");
    }

    private Object wxUserInfo(Map<String, String> p) {
        String openid = wxTokens.get(p.getOrDefault("access_token", ""));
        if (openid == null || !openid.equals(p.get("openid"))) {
            return map("errcode", 40014, "errmsg", "invalid access_token");
        }
        // Every valid token gets the same fixed profile here (nickname 微信用户, sex 1, empty
        // headimgurl). WeChat answers with the signed-in account's own profile.
        return map("openid", openid, "nickname", "微信用户", "sex", 1, "headimgurl", "");
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File file = new File(filesDir, name);
        if (name.contains("/") || name.contains("..") || !file.isFile()) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /**
     * The OSS stand-in: "PUT /&lt;name&gt;" keeps the body as files/&lt;name&gt;.
     */
    private void storeFile(HttpExchange ex, String name) throws IOException {
        if (name.isEmpty() || name.contains("/") || name.contains("..")) {
            send(ex, 400, "text/plain", "bad name");
            return;
        }
        Files.write(new File(filesDir, name).toPath(), ex.getRequestBody().readAllBytes());
        send(ex, 200, "text/plain", "");
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String form : new String[]{query, body}) {
            if (form == null || form.isEmpty()) {
                continue;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                p.put(key, value);
            }
        }
        return p;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * DES/CBC with DesCBCUtil's protocol key, Base64: what DesCBCUtil.decrypt reads.
     */
    private static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DesCBCUtil.KEY.getBytes(StandardCharsets.UTF_8))),
                    new IvParameterSpec(DesCBCUtil.IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> reply(boolean issucc, String msg) {
        return map("issucc", issucc, "msg", msg, "code", "");
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String hex(int bytes) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            s.append(String.format("%02x", random.nextInt(256)));
        }
        return s.toString();
    }

    private static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
