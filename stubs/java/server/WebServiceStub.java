// Stands in for the app's web service (the …/sktWs/ endpoints of UrlConstants): an in-memory
// server on 127.0.0.1, seeded from stubs/seed.json (system property talvavan.seed), that also
// serves placeholder pictures (/img/…, /sktPicture/…) and the update file (/apk/…).
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

public class WebServiceStub {

    /** A request the server refuses: answered {"code":0,"msg":reason}. */
    static class Refuse extends RuntimeException {
        Refuse(String msg) {
            super(msg);
        }
    }

    /** The form parameters of one request. */
    static class Req {
        final Map<String, String> p = new HashMap<>();

        String o(String k) {
            return p.get(k);
        }

        String s(String k) {
            String v = p.get(k);
            if (v == null) throw new Refuse("缺少参数" + k);
            return v;
        }

        int i(String k) {
            return number(k, Integer::valueOf);
        }

        long l(String k) {
            return number(k, Long::valueOf);
        }

        float f(String k) {
            return number(k, Float::valueOf);
        }

        /** The parameter parsed, or refused when it is no number. */
        <T> T number(String k, Function<String, T> parse) {
            try {
                return parse.apply(s(k).trim());
            } catch (NumberFormatException e) {
                throw new Refuse("参数" + k + "有误");
            }
        }
    }

    private static final int[] LESSON = {1, 2};
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject db;
    private final String base;
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    private WebServiceStub(HttpServer http) throws IOException {
        this.http = http;
        int port = http.getAddress().getPort();
        base = "http://127.0.0.1:" + port;
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("talvavan.seed", "stubs/seed.json"))),
                StandardCharsets.UTF_8);
        db = JsonParser.parseString(seed.replace("{base}", base)).getAsJsonObject();
        for (JsonObject c : all("cities")) c.addProperty("cport", port);
        for (String k : new String[]{"users", "orders", "coupons", "messages", "popups", "evaluations", "asks"}) {
            if (!db.has(k)) db.add(k, new JsonArray());
        }
    }

    public static WebServiceStub start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            WebServiceStub stub = new WebServiceStub(http);
            http.createContext("/", ex -> {
                try {
                    stub.serve(ex);
                } catch (Exception e) {
                    e.printStackTrace();
                    ex.sendResponseHeaders(500, -1);
                } finally {
                    ex.close();
                }
            });
            http.setExecutor(stub.pool);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        WebServiceStub stub = start(Integer.parseInt(args[0]));
        System.out.println("[stub] web service on " + stub.base + "/sktWs/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code issued to a number (null if none is pending). */
    public synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    /** The live state (seed plus users, orders, coupons, messages, popups, evaluations, asks). */
    public JsonObject db() {
        return db;
    }

    /** The live record of one order, e.g. to move it on as the payment side or a coach would. */
    public synchronized JsonObject order(String id) {
        return find("orders", "order_id", id);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.startsWith("/sktWs/")) {
            Req r = new Req();
            parse(ex.getRequestURI().getRawQuery(), r);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), r);
            body = api(path.substring(7), r).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        } else if (path.startsWith("/img/") || path.startsWith("/sktPicture/")) {
            String name = path.substring(path.indexOf('/', 1) + 1);
            // Uploaded pictures are kept only in memory; any other name gets a generated 16x16 PNG
            // of one colour instead of a real image.
            body = uploads.containsKey(name) ? uploads.get(name) : png(name);
            type = name.endsWith(".jpg") ? "image/jpeg" : "image/png";
        } else if (path.startsWith("/apk/")) {
            // The update download is a short text, not an installable package, even though it is
            // labelled as an APK.
            body = "stand-in update file".getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.android.package-archive";
        } else {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String form, Req r) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            r.p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A 16x16 PNG in one colour picked from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private synchronized String api(String path, Req r) {
        JsonObject out = new JsonObject();
        try {
            out.addProperty("code", 1);
            out.addProperty("msg", "成功");
            JsonElement data = call(path, r, out);
            if (data != null) out.add("data", data);
        } catch (Refuse e) {
            out = new JsonObject();
            out.addProperty("code", 0);
            out.addProperty("msg", e.getMessage());
        }
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(out);
        System.out.println("[stub] " + path + " " + r.p.keySet() + " -> " + (json.length() > 300 ? json.substring(0, 300) + "…" : json));
        return json;
    }

    // ---- endpoints ----

    private JsonElement call(String path, Req r, JsonObject out) {
        switch (path) {
            // accounts
            case "message/receiveMessage": {
                String phone = r.s("mobile_no");
                // No SMS is sent: the six-digit code is printed to standard output and kept in
                // sms, where tests read it through smsCode().
                String code = String.format("%06d", random.nextInt(1000000));
                sms.put(phone, code);
                System.out.println("[stub] SMS to " + phone + ": " + code);
                out.addProperty("msg", "验证码已发送");
                return null;
            }
            case "wsSt/register": {
                String phone = r.s("mobile_no");
                String password = r.s("password");
                if (find("users", "mobile_no", phone) != null) throw new Refuse("该手机号已注册");
                checkCode(phone, r.s("verify_code"));
                sms.remove(phone);
                register(phone, password);
                out.addProperty("msg", "注册成功");
                return null;
            }
            case "wsSt/login": {
                JsonObject u = find("users", "mobile_no", r.s("mobile_no"));
                if (u == null) throw new Refuse("该用户不存在");
                if (!str(u, "password").equals(r.s("password"))) throw new Refuse("密码错误");
                out.addProperty("msg", "登录成功");
                return userResult(u);
            }
            case "wsSt/forgetPassword": {
                String phone = r.s("mobile_no");
                JsonObject u = find("users", "mobile_no", phone);
                if (u == null) throw new Refuse("该用户不存在");
                String password = r.s("password");
                checkCode(phone, r.s("verify_code"));
                sms.remove(phone);
                u.addProperty("password", password);
                out.addProperty("msg", "修改成功");
                return null;
            }
            case "wsSt/updatePassword": {
                JsonObject u = user(r.s("id"));
                if (!str(u, "password").equals(r.s("password"))) throw new Refuse("原密码错误");
                u.addProperty("password", r.s("new_password"));
                out.addProperty("msg", "修改成功");
                return null;
            }
            case "wsSt/updateUserInfo": {
                JsonObject u = user(r.s("id"));
                // The code went to the number the user typed, which becomes the account's number.
                String phone = r.s("mobile_no");
                checkCode(phone, r.s("verify_code"));
                JsonObject other = find("users", "mobile_no", phone);
                if (other != null && other != u) throw new Refuse("该手机号已注册");
                sms.remove(phone);
                u.addProperty("mobile_no", phone);
                // Name and ID number are fixed once an ID number is on record (changeCard "no").
                if (!"no".equals(str(u, "changeCard"))) {
                    if (r.o("real_name") != null) u.addProperty("real_name", r.o("real_name"));
                    if (r.o("card_no") != null) u.addProperty("card_no", r.o("card_no"));
                    u.addProperty("changeCard", str(u, "card_no").isEmpty() ? "yes" : "no");
                }
                if (r.o("email") != null) u.addProperty("email", r.o("email"));
                if (r.o("sex") != null) u.addProperty("sex", r.i("sex"));
                // The app sends the ID type (spinner position) under car_type.
                if (r.o("car_type") != null) u.addProperty("card_type", r.i("car_type"));
                if (r.o("area_code") != null) u.addProperty("area_code", r.i("area_code"));
                if (r.o("user_picture") != null) {
                    String name = "u" + str(u, "id") + "-" + (++seq) + ".jpg";
                    uploads.put(name, Base64.getMimeDecoder().decode(r.o("user_picture")));
                    u.addProperty("user_picture", base + "/img/" + name);
                }
                out.addProperty("msg", "更新成功");
                return userResult(u);
            }
            case "wsSt/onclose":
                user(r.s("id"));
                return null;

            // places, pictures, prices
            case "wsSt/listCity":
                return cityList(c -> true);
            case "wsSt/allCity": {
                int days = r.i("bm_days");
                return cityList(c -> {
                    for (JsonElement d : c.getAsJsonArray("bm_days")) if (d.getAsInt() == days) return true;
                    return false;
                });
            }
            case "wsSt/listCountry": {
                JsonObject d = new JsonObject();
                d.add("allCountry", pick(filter("districts", x -> eq(x, "city", r.s("area_code"))), "AREA_NAME", "area_code"));
                return d;
            }
            case "wsSt/listStore": {
                JsonArray res = new JsonArray();
                for (JsonObject s : page(filter("stores", x -> eq(x, "country_code", r.s("country_code"))), r)) {
                    JsonObject v = copy(s, "id", "name", "address", "phone", "xy");
                    JsonArray pics = s.getAsJsonArray("pictures");
                    v.addProperty("path", pics.isEmpty() ? "" : str(pics.get(0).getAsJsonObject(), "path"));
                    res.add(v);
                }
                JsonObject d = new JsonObject();
                d.add("results", res);
                return d;
            }
            case "wsSt/storeInfo": {
                JsonObject s = find("stores", "id", r.s("id"));
                if (s == null) throw new Refuse("门店不存在");
                JsonObject d = new JsonObject();
                d.add("result", copy(s, "id", "name", "address", "phone", "xy", "student_num", "coach_num", "open_close", "store_desc"));
                d.addProperty("count", s.getAsJsonArray("pictures").size());
                d.add("pictures", s.getAsJsonArray("pictures"));
                return d;
            }
            case "wsSt/listPicture": {
                List<JsonObject> list = filter("pictures", x -> eq(x, "p_type", r.s("p_type")));
                list.sort(Comparator.comparingInt(x -> x.get("order_value").getAsInt()));
                return arr(list);
            }
            case "wsSt/listOrderPrice": {
                String car = r.o("car_type");
                return pick(filter("prices", x -> eq(x, "type", r.s("type")) && eq(x, "area_code", r.s("area_code"))
                        && (car == null || eq(x, "car_type", car))), "price", "car_type", "category");
            }
            case "wsSt/trainingFieldList":
                return pick(filter("trainingFields", x -> eq(x, "area_code", r.s("area_code"))), "training_field");
            case "wsSt/findSBmDays":
                return db.get("bmDays");
            case "message/version": {
                String file = r.o("file_name");
                if (file == null) { // heartbeat (verLine): notes when the user was last seen
                    if (r.o("id") != null) user(r.o("id")).addProperty("last_seen", System.currentTimeMillis());
                    return null;
                }
                JsonObject v = find("versions", "file_name", file);
                if (v == null) throw new Refuse("没有该文件的版本信息");
                return v;
            }
            case "wsSt/saveAskComp": {
                r.s("comment");
                JsonObject a = copy(obj(r.p), "student", "sender", "phone", "comment", "type");
                a.addProperty("create_time", System.currentTimeMillis());
                db.getAsJsonArray("asks").add(a);
                out.addProperty("msg", "提交成功");
                return null;
            }

            // coaches and evaluations
            case "wsSt/listCoach": {
                String name = r.o("real_name"), sex = r.o("sex"), sort = r.o("orderByValue");
                List<JsonObject> list = filter("coaches", c -> eq(c, "user_type", r.s("user_type"))
                        && eq(c, "area_code", r.s("area_code"))
                        && (name == null || str(c, "real_name").contains(name)) && (sex == null || eq(c, "sex", sex)));
                // orderByValue 0 = by rating (level_bf), 1 = by level; both best first.
                if ("0".equals(sort) || "1".equals(sort)) {
                    String key = "0".equals(sort) ? "level_bf" : "level";
                    list.sort(Comparator.comparingDouble((JsonObject c) -> c.get(key).getAsDouble()).reversed());
                }
                JsonObject d = new JsonObject();
                d.addProperty("count", list.size());
                d.add("results", pick(page(list, r), "id", "coach_no", "real_name", "mobile_no", "user_picture",
                        "student_num", "sex", "xy", "level", "level_bf", "user_type"));
                return d;
            }
            case "wsSt/listGrapOrderCoach": {
                List<JsonObject> list = filter("coaches", c -> eq(c, "user_type", r.s("user_type"))
                        && eq(c, "area_code", r.s("area_code")));
                int row = r.i("row");
                JsonObject d = new JsonObject();
                if (row < 0 || row >= list.size()) {
                    d.addProperty("id", "");
                    return d;
                }
                JsonObject c = list.get(row);
                d = copy(c, "id", "real_name", "coach_no", "student_num", "mobile_no", "user_picture", "car_type");
                d.addProperty("rowno", row);
                d.addProperty("level", Math.round(c.get("level").getAsFloat()));
                d.addProperty("level_bf", Math.round(c.get("level_bf").getAsFloat()));
                return d;
            }
            case "wsSt/listEvaluation": {
                List<JsonObject> list = filter("evaluations", e -> eq(e, "coach", r.s("coach")));
                JsonObject d = new JsonObject();
                d.addProperty("count", list.size());
                d.add("results", pick(page(reversed(list), r), "user_picture", "content", "create_time", "level"));
                return d;
            }
            case "wsSt/saveEvaluation": {
                JsonObject o = orderOf(r.s("s_order"));
                int state = o.get("state").getAsInt();
                if (state != 10 && state != 11) throw new Refuse("该订单暂不能评价");
                String content = r.s("evaluation_content");
                float level = r.f("level");
                JsonObject evs = new JsonObject();
                evs.addProperty("evaluation_content", content);
                evs.addProperty("sender", str(o, "student_id"));
                evs.addProperty("accepter", str(o, "coach_id"));
                o.add("evs", evs);
                o.addProperty("state", 7);
                JsonObject e = copy(obj(r.p), "car_level", "td_level", "zl_level", "lj_level");
                e.addProperty("coach", str(o, "coach_id"));
                e.addProperty("s_order", str(o, "order_id"));
                e.addProperty("user_picture", str(user(str(o, "student_id")), "user_picture"));
                e.addProperty("content", content);
                e.addProperty("create_time", System.currentTimeMillis());
                e.addProperty("level", level);
                db.getAsJsonArray("evaluations").add(e);
                JsonObject coach = find("coaches", "id", str(o, "coach_id"));
                if (coach != null) { // rating = mean of the coach's evaluations
                    List<JsonObject> mine = filter("evaluations", x -> eq(x, "coach", str(coach, "id")));
                    double sum = 0;
                    for (JsonObject x : mine) sum += x.get("level").getAsDouble();
                    coach.addProperty("level_bf", (float) (sum / mine.size()));
                }
                out.addProperty("msg", "评价成功");
                return null;
            }

            // orders
            case "wsSt/saveBM": {
                JsonObject u = user(r.s("student_id"));
                JsonObject o = newOrder(3, u, r);
                for (String k : new String[]{"name", "card_number", "phone", "car_type", "area_name", "student_no", "is_med"})
                    if (r.o(k) != null) o.addProperty(k, r.o(k));
                o.addProperty("sex", r.i("sex"));
                o.addProperty("area_code", r.i("area_code"));
                o.addProperty("bm_days", r.i("order_time"));
                o.addProperty("bm_money", r.f("bm_money"));
                o.addProperty("tj_money", r.o("tj_money") == null ? 0 : r.f("tj_money"));
                o.addProperty("total_money", r.f("total_money"));
                o.addProperty("order_money", r.f("total_money"));
                o.addProperty("pay_money", r.f("total_money"));
                return submitted(o, r, "phone", "car_type", "card_number", "name");
            }
            case "wsSt/saveKS": {
                JsonObject u = user(r.s("student_id"));
                JsonObject o = newOrder(4, u, r);
                for (String k : new String[]{"name", "card_number", "phone", "car_type"})
                    if (r.o(k) != null) o.addProperty(k, r.o(k));
                o.addProperty("sex", r.i("sex"));
                o.addProperty("category", r.i("category"));
                if (r.o("area_code") != null) {
                    o.addProperty("area_code", r.i("area_code"));
                    JsonObject c = find("cities", "area_code", r.o("area_code"));
                    if (c != null) o.addProperty("area_name", str(c, "area_name"));
                }
                o.addProperty("order_money", r.f("bk_money"));
                o.addProperty("pay_money", r.f("bk_money"));
                return submitted(o, r, "phone", "car_type", "card_number", "name");
            }
            case "wsSt/saveOrder": {
                JsonObject u = user(r.s("student_id"));
                int type = r.i("order_type");
                if (type != 1 && type != 2) throw new Refuse("参数order_type有误");
                JsonObject o = newOrder(type, u, r);
                long start = r.l("startTime") * 1000, end = r.l("endTime") * 1000;
                int hours = (int) r.f("order_hours"); // the app sends a float ("2.0")
                for (String k : new String[]{"student_name", "car_type", "address", "xy", "remark", "coach_id", "coach_no",
                        "coach_name", "training_field", "coupons_record_id"})
                    if (r.o(k) != null) o.addProperty(k, r.o(k));
                o.addProperty("category", r.i("category"));
                o.addProperty("start_time", start);
                o.addProperty("end_time", end);
                o.addProperty("order_time", start);
                o.addProperty("order_hours", hours);
                o.addProperty("area_code", r.i("area_code"));
                o.addProperty("order_category", r.o("order_category") == null ? 1 : r.i("order_category"));
                o.addProperty("is_pick", r.o("is_pick") == null ? 0 : r.i("is_pick"));
                o.addProperty("order_money", r.f("order_money"));
                o.addProperty("yh_money", r.o("yh_money") == null ? 0 : r.f("yh_money"));
                o.addProperty("pay_money", r.f("pay_money"));
                String day = day(start);
                int h0 = hourOf(start);
                Set<Integer> busy = busy(day, r.o("coach_no"), str(u, "mobile_no"));
                for (int h = h0; h < h0 + hours; h++) if (busy.contains(h)) throw new Refuse("该时间段已被预约");
                JsonObject c = r.o("coupons_record_id") == null ? null : find("coupons", "id", r.o("coupons_record_id"));
                if (r.o("coupons_record_id") != null && (c == null || !eq(c, "receive_id", str(u, "id"))
                        || c.get("state").getAsInt() != 0 || expired(c))) throw new Refuse("优惠券不可用");
                JsonObject d = submitted(o, r, "car_type");
                if (c != null) {
                    c.addProperty("state", 1);
                    c.addProperty("use_order", str(o, "order_id"));
                }
                return d;
            }
            case "wsSt/newOrderAllList": {
                // state: 0 all, 1 unpaid, 2 paid (neither unpaid nor cancelled), 3 cancelled (8)
                int state = r.i("state");
                return orderPage(r, out, o -> eq(o, "student_id", r.s("student_id")) && (state == 0
                        || state == 1 && unpaid(o) || state == 2 && !unpaid(o) && st(o) != 8 || state == 3 && st(o) == 8));
            }
            case "wsSt/orderList": {
                // Booked lessons: 6 = under way (paid 3, waiting for the lesson 4, in progress 6),
                // 7 = done (completed 7, waiting for confirmation 10, waiting for evaluation 11).
                int[] states = "6".equals(r.s("state")) ? new int[]{3, 4, 6} : new int[]{7, 10, 11};
                return orderPage(r, out, o -> eq(o, "student_id", r.s("student_id")) && in(o.get("order_type").getAsInt(), LESSON)
                        && in(st(o), states));
            }
            case "wsSt/orderRecordList": {
                // Study/practice records: the finished lessons (7, 10, 11) of one order_type.
                return orderPage(r, out, o -> eq(o, "student_id", r.s("student_id")) && eq(o, "order_type", r.s("order_type"))
                        && in(st(o), new int[]{7, 10, 11}));
            }
            case "message/sorderInfo":
                return orderView(orderOf(r.s("id"), 1, 2));
            case "message/sBmInfo":
                return orderView(orderOf(r.s("id"), 3));
            case "message/cksInfo":
                return orderView(orderOf(r.s("id"), 4));
            case "wsSt/saveOrderReturn": {
                JsonObject o = orderOf(r.s("link_id"));
                if (!eq(o, "student_id", r.s("student"))) throw new Refuse("订单不存在");
                r.s("pay_type");
                int type = o.get("order_type").getAsInt(), state = st(o);
                if (unpaid(o)) {
                    o.addProperty("state", 8); // cancelled before payment: closed
                    out.addProperty("msg", "取消成功");
                } else if (in(type, LESSON) && in(state, new int[]{3, 4, 5, 9}) || type == 3 && state == 3) {
                    o.addProperty("state", 2); // refund requested
                    out.addProperty("msg", "提交成功");
                } else if (type == 4 && state == 1) {
                    o.addProperty("state", 4); // exam: refund requested
                    out.addProperty("msg", "提交成功");
                } else {
                    throw new Refuse("当前订单不能取消");
                }
                if (st(o) == 8) release(o);
                return null;
            }
            case "wsSt/comfireOrder": {
                JsonObject o = orderOf(r.s("id"));
                if (st(o) != 10) throw new Refuse("当前订单不能确认");
                o.addProperty("state", 11);
                out.addProperty("msg", "确认成功");
                return null;
            }
            case "wsSt/verifyDate": {
                String day = r.s("verify_date");
                Set<Integer> busy = busy(day, r.o("coach_id"), r.o("phone"));
                JsonArray d = new JsonArray();
                for (int h = 5; h <= 21; h++) {
                    JsonObject t = new JsonObject();
                    t.addProperty("time", h + "," + (busy.contains(h) ? "N" : "Y"));
                    d.add(t);
                }
                return d;
            }
            case "wsSt/findSBmInfo": {
                List<JsonObject> list = filter("orders", o -> eq(o, "student_id", r.s("student_id"))
                        && eq(o, "order_type", "3") && eq(o, "car_type", r.s("car_type")) && st(o) != 8);
                if (list.isEmpty()) throw new Refuse("没有找到您的报名信息");
                return copy(list.get(list.size() - 1), "name", "area_name", "card_number", "area_code", "sex");
            }
            case "pay/payReturn":
                return pay(orderOf(r.s("id")), r.i("type"));

            // coupons and messages
            case "wsSt/useCouponsRecordList": {
                JsonArray res = new JsonArray();
                for (JsonObject c : filter("coupons", c -> eq(c, "receive_id", r.s("receive_id")) && eq(c, "state", r.s("state"))
                        && (eq(c, "business_type", r.s("business_type")) || eq(c, "business_type", "5")) && !expired(c))) {
                    JsonObject v = copy(c, "id", "coupons_id", "receive_id", "receive_time", "coupons_money", "state");
                    v.addProperty("use_time", useTime(c));
                    res.add(v);
                }
                JsonObject d = new JsonObject();
                d.add("couponsRecordList", res);
                return d;
            }
            case "wsSt/newuseCouponsRecordList": {
                String state = r.s("state");
                JsonArray res = new JsonArray();
                for (JsonObject c : page(reversed(filter("coupons", c -> eq(c, "receive_id", r.s("receive_id"))
                        && ("-2".equals(state) || eq(c, "state", state)))), r)) {
                    JsonObject v = copy(c, "id", "start_time", "end_time", "coupons_money", "business_type");
                    v.addProperty("use", c.get("state").getAsInt() == 0 && !expired(c) ? 1 : 0);
                    v.addProperty("use_time", useTime(c));
                    res.add(v);
                }
                JsonObject d = new JsonObject();
                d.add("couponsRecordList", res);
                return d;
            }
            case "message/messageRecordList": {
                List<JsonObject> list = reversed(filter("messages", m -> eq(m, "accept_id", r.s("accept_id"))));
                out.addProperty("count", list.size());
                JsonArray res = new JsonArray();
                for (JsonObject m : page(list, r)) {
                    res.add(m.deepCopy());
                    m.addProperty("state", 1); // read once listed
                }
                return res;
            }
            case "message/removeMessage": {
                String id = r.s("accept_id");
                db.getAsJsonArray("messages").asList().removeIf(m -> eq(m.getAsJsonObject(), "accept_id", id));
                out.addProperty("msg", "删除成功");
                return null;
            }
            case "message/pushMessageByAction": {
                r.s("event");
                String id = r.s("accept_id");
                List<JsonObject> list = filter("popups", m -> eq(m, "accept_id", id));
                db.getAsJsonArray("popups").asList().removeIf(m -> eq(m.getAsJsonObject(), "accept_id", id));
                JsonObject d = new JsonObject();
                d.add("results", pick(list, "type", "link_id", "content"));
                return d;
            }
            default:
                throw new Refuse("未知接口" + path);
        }
    }

    // ---- accounts ----

    private void checkCode(String phone, String code) {
        if (!code.equals(sms.get(phone))) throw new Refuse("验证码错误");
    }

    private JsonObject user(String id) {
        JsonObject u = find("users", "id", id);
        if (u == null) throw new Refuse("该用户不存在");
        return u;
    }

    private void register(String phone, String password) {
        String id = String.valueOf(++seq);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("mobile_no", phone);
        u.addProperty("password", password);
        u.addProperty("real_name", phone); // no name yet: the app treats name == phone as unset
        u.addProperty("student_no", "S" + id);
        u.addProperty("sex", 1);
        u.addProperty("card_no", "");
        u.addProperty("card_type", 0);
        u.addProperty("changeCard", "yes");
        u.addProperty("area_code", 0);
        u.addProperty("car_type", "");
        u.addProperty("category", 0);
        u.addProperty("user_picture", base + "/img/avatar.png");
        u.addProperty("email", "");
        u.addProperty("address", "");
        u.addProperty("xy", "");
        u.addProperty("coach_no", "");
        db.getAsJsonArray("users").add(u);
        JsonObject gift = db.getAsJsonObject("newUser");
        long now = System.currentTimeMillis();
        popup(id, 1, id, str(gift, "welcome"));
        for (JsonElement t : gift.getAsJsonArray("coupons")) {
            JsonObject c = copy(t.getAsJsonObject(), "coupons_id", "coupons_money", "business_type");
            c.addProperty("id", String.valueOf(++seq));
            c.addProperty("receive_id", id);
            c.addProperty("receive_time", now);
            c.addProperty("state", 0);
            c.addProperty("start_time", now);
            if (t.getAsJsonObject().has("days")) c.addProperty("end_time", now + t.getAsJsonObject().get("days").getAsLong() * 86400000L);
            db.getAsJsonArray("coupons").add(c);
            popup(id, 2, str(c, "id"), "您获得一张" + str(c, "coupons_money") + "元优惠券");
        }
        for (JsonElement t : gift.getAsJsonArray("messages")) {
            JsonObject m = copy(t.getAsJsonObject(), "content", "link_url");
            m.addProperty("id", String.valueOf(++seq));
            m.addProperty("accept_id", id);
            m.addProperty("create_time", now);
            m.addProperty("state", 0);
            m.addProperty("link_id", "");
            db.getAsJsonArray("messages").add(m);
        }
    }

    private void popup(String user, int type, String linkId, String content) {
        JsonObject p = new JsonObject();
        p.addProperty("accept_id", user);
        p.addProperty("type", type);
        p.addProperty("link_id", linkId);
        p.addProperty("content", content);
        db.getAsJsonArray("popups").add(p);
    }

    /** {result: user} as login answers; total_hours = seconds of the user's finished lessons. */
    private JsonObject userResult(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        long secs = 0;
        for (JsonObject o : filter("orders", o -> eq(o, "student_id", str(u, "id")) && in(o.get("order_type").getAsInt(), LESSON)
                && in(st(o), new int[]{7, 10, 11}))) secs += o.get("order_hours").getAsLong() * 3600;
        v.addProperty("total_hours", secs);
        JsonObject d = new JsonObject();
        d.add("result", v);
        return d;
    }

    // ---- orders ----

    /** State numbers follow MyOrderDetailActivity: unpaid is 1 (考试: 0). */
    private JsonObject newOrder(int type, JsonObject u, Req r) {
        JsonObject o = new JsonObject();
        long now = System.currentTimeMillis();
        String id = String.valueOf(++seq);
        o.addProperty("order_id", id);
        o.addProperty("order_number", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + String.format("%03d", seq % 1000));
        o.addProperty("order_type", type);
        o.addProperty("state", type == 4 ? 0 : 1);
        o.addProperty("student_id", str(u, "id"));
        o.addProperty("create_time", now);
        o.addProperty("order_time", now);
        o.addProperty("source", r.o("source"));
        return o;
    }

    private JsonObject submitted(JsonObject o, Req r, String... required) {
        for (String k : required) r.s(k);
        db.getAsJsonArray("orders").add(o);
        JsonObject d = new JsonObject();
        d.addProperty("id", str(o, "order_id"));
        d.addProperty("order_number", str(o, "order_number"));
        return d;
    }

    private static int st(JsonObject o) {
        return o.get("state").getAsInt();
    }

    private static boolean unpaid(JsonObject o) {
        return st(o) == (o.get("order_type").getAsInt() == 4 ? 0 : 1);
    }

    private JsonObject orderOf(String id, int... types) {
        JsonObject o = find("orders", "order_id", id);
        if (o == null || types.length > 0 && !in(o.get("order_type").getAsInt(), types)) throw new Refuse("订单不存在");
        return o;
    }

    /** One order with the user's and the coach's fields every order entity reads. */
    private JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject u = find("users", "id", str(o, "student_id"));
        if (u != null) {
            v.addProperty("student_mobile", str(u, "mobile_no"));
            v.addProperty("student_car_type", str(u, "car_type"));
            v.addProperty("student_category", u.get("category").getAsInt());
            v.addProperty("real_name", str(u, "real_name"));
            if (!v.has("student_name")) v.addProperty("student_name", str(u, "real_name"));
            v.addProperty("total_hours", userResult(u).getAsJsonObject("result").get("total_hours").getAsLong());
        }
        JsonObject c = find("coaches", "id", str(o, "coach_id"));
        if (c != null) {
            v.addProperty("coach_no", str(c, "coach_no"));
            v.addProperty("coach_name", str(c, "real_name"));
            v.addProperty("coach_mobile", str(c, "mobile_no"));
            v.addProperty("coach_picture", str(c, "user_picture"));
            v.addProperty("mobile_no", str(c, "mobile_no"));
            v.addProperty("user_picture", str(c, "user_picture"));
            v.add("student_num", c.get("student_num"));
            v.add("level", c.get("level"));
            v.add("level_bf", c.get("level_bf"));
        }
        if (v.has("start_time") && in(o.get("order_type").getAsInt(), LESSON)) // time left until the lesson
            v.addProperty("class_time", Math.max(0, v.get("start_time").getAsLong() - System.currentTimeMillis()));
        v.addProperty("id", str(o, "order_id"));
        return v;
    }

    /** count beside data, and data {orderList: [order views]}, newest first. */
    private JsonObject orderPage(Req r, JsonObject out, Predicate<JsonObject> which) {
        List<JsonObject> list = reversed(filter("orders", which));
        out.addProperty("count", list.size());
        JsonArray res = new JsonArray();
        for (JsonObject o : page(list, r)) res.add(orderView(o));
        JsonObject d = new JsonObject();
        d.add("orderList", res);
        return d;
    }

    /** Hours (5-21) taken on day "yyyy-MM-dd" by live lessons of the coach or of the student. */
    private Set<Integer> busy(String day, String coachNo, String phone) {
        Set<Integer> hours = new HashSet<>();
        for (JsonObject o : filter("orders", o -> in(o.get("order_type").getAsInt(), LESSON) && st(o) != 8
                && day.equals(day(o.get("start_time").getAsLong())))) {
            JsonObject v = orderView(o);
            if (coachNo != null && coachNo.equals(str(v, "coach_no")) || phone != null && phone.equals(str(v, "student_mobile"))) {
                int h0 = hourOf(o.get("start_time").getAsLong());
                for (int h = h0; h < h0 + o.get("order_hours").getAsInt(); h++) hours.add(h);
            }
        }
        return hours;
    }

    private static String day(long ms) {
        return LocalDate.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).toString();
    }

    private static int hourOf(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).getHour();
    }

    /** Gives back the coupon of an order that was closed before payment. */
    private void release(JsonObject o) {
        JsonObject c = find("coupons", "use_order", str(o, "order_id"));
        if (c != null) {
            c.addProperty("state", 0);
            c.remove("use_order");
        }
    }

    /** The payment request for an unpaid order: 1 Alipay order string, 2 WeChat fields, 3 UnionPay tn. */
    private JsonObject pay(JsonObject o, int type) {
        if (!unpaid(o)) throw new Refuse("该订单不能支付");
        String no = str(o, "order_number");
        String money = String.format("%.2f", o.get("pay_money").getAsFloat());
        String subject = new String[]{"", "学车", "练车", "报名", "考试"}[o.get("order_type").getAsInt()];
        JsonObject d = new JsonObject();
        if (type == 1) {
            d.addProperty("orderInfo", "partner=\"2088000000000000\"&seller_id=\"pay@example.com\"&out_trade_no=\"" + no
                    + "\"&subject=\"" + subject + "\"&body=\"" + subject + "订单\"&total_fee=\"" + money
                    + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"");
        } else if (type == 3) {
            d.addProperty("orderInfo", no + String.format("%04d", ++seq % 10000));
        } else if (type == 2) {
            // The app and partner ids are placeholders; the sign has WeChat Pay's MD5 form over
            // the sorted fields plus key=, but with a fixed key instead of a merchant's API key.
            d.addProperty("appid", "wx0000000000000000");
            d.addProperty("partnerid", "1000000000");
            d.addProperty("prepayid", "wx" + no);
            d.addProperty("package", "Sign=WXPay");
            d.addProperty("noncestr", Long.toHexString(random.nextLong()));
            d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder sb = new StringBuilder();
            for (String k : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"})
                sb.append(k).append('=').append(str(d, k)).append('&');
            d.addProperty("sign", md5(sb + "key=stand-in"));
        } else {
            throw new Refuse("不支持的支付方式");
        }
        return d;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- coupons ----

    private static boolean expired(JsonObject c) {
        return c.has("end_time") && c.get("end_time").getAsLong() < System.currentTimeMillis();
    }

    /** MyCouponListAdapter codes: -1 expired, 0 no time limit, 1 new (3 days), 2 ends within 3 days, 3 none. */
    private static int useTime(JsonObject c) {
        long now = System.currentTimeMillis(), days3 = 3 * 86400000L;
        if (expired(c)) return -1;
        if (!c.has("end_time")) return 0;
        if (c.get("end_time").getAsLong() - now < days3) return 2;
        if (now - c.get("receive_time").getAsLong() < days3) return 1;
        return 3;
    }

    // ---- places ----

    private JsonObject cityList(Predicate<JsonObject> which) {
        List<JsonObject> cities = filter("cities", which);
        JsonArray provinces = new JsonArray();
        for (JsonObject p : all("provinces")) {
            JsonArray citys = new JsonArray();
            for (JsonObject c : cities) if (eq(c, "provice_code", str(p, "provice_code"))) citys.add(c);
            if (citys.isEmpty()) continue;
            JsonObject v = p.deepCopy();
            v.add("citys", citys);
            provinces.add(v);
        }
        JsonObject d = new JsonObject();
        d.add("allProvince", provinces);
        d.add("allCity", arr(cities));
        return d;
    }

    // ---- JSON helpers ----

    private List<JsonObject> all(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private List<JsonObject> filter(String key, Predicate<JsonObject> which) {
        List<JsonObject> list = all(key);
        list.removeIf(which.negate());
        return list;
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonObject o : all(key)) if (eq(o, field, value)) return o;
        return null;
    }

    private static boolean eq(JsonObject o, String field, String value) {
        String v = str(o, field);
        if (v == null || value == null) return false;
        if (v.equals(value.trim())) return true;
        try {
            return Double.parseDouble(v) == Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static boolean in(int v, int[] set) {
        for (int x : set) if (x == v) return true;
        return false;
    }

    private static JsonObject copy(JsonObject src, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) if (src.has(k)) v.add(k, src.get(k).deepCopy());
        return v;
    }

    private static JsonArray pick(List<JsonObject> list, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(copy(o, keys));
        return a;
    }

    private static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }

    private static JsonObject obj(Map<String, String> map) {
        JsonObject o = new JsonObject();
        map.forEach(o::addProperty);
        return o;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> r = new ArrayList<>(list);
        Collections.reverse(r);
        return r;
    }

    /** Page "page" (from 1) of "row" items. */
    private static List<JsonObject> page(List<JsonObject> list, Req r) {
        long from = (long) (r.i("page") - 1) * r.i("row");
        long to = Math.min(list.size(), from + r.i("row"));
        return from < 0 || from >= list.size() ? new ArrayList<>() : list.subList((int) from, (int) to);
    }
}
