/*
 * Answers every request through call. Admin paths go to admin, saveoss goes to saveOss, and the
 * rest go to the handler that routes registered, once the token has been mapped through sessions
 * to a driver. Any path outside OPEN without a driver is refused with 42001. Handlers read and
 * change the JSON objects loaded from the seed, and throw Fail to set the envelope's code and
 * message; any other exception becomes 50000. The counter seq feeds ids, upload names, and order
 * and policy numbers. Orders move through order_status, which phase reads as waiting, in progress,
 * finished or cancelled, and flow both changes a balance and records the movement.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stands in for the driver app's backend: the state (loaded from seed.json, kept in memory) and one
 * handler per endpoint, each answering from the state and the request. Times are kept as Unix
 * seconds; "@n" in the seed means now + n minutes.
 */
final class Backend {
    static final class Req {
        String path, token, base = "", msg = "操作成功", fileName;
        byte[] file;
        final Map<String, String> f = new HashMap<>();
        JsonObject me;
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    interface H {
        JsonElement run(Req r) throws Exception;
    }

    static final String[] SOURCES = {"顺路订单", "饿了么", "今抖云", "新零售", "随意购"};
    static final String[] CARS = {"大货车", "小面包车", "中面包车", "依维柯", "中货车", "小型平板"};
    static final Set<String> OPEN = Set.of("login/login", "login/register", "personal/forgetpassword", "sms/sendcode", "common/version");

    final Map<String, H> api = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> drivers, orders, operators, policies, versions, flows, withdrawals, recharges, offers, sms;
    final JsonObject config, defaults;
    final SecureRandom rnd = new SecureRandom();
    int seq = 1000;

    Backend(JsonObject seed) {
        config = seed.getAsJsonObject("config");
        defaults = seed.getAsJsonObject("order_defaults");
        drivers = list(seed, "drivers");
        orders = list(seed, "orders");
        operators = list(seed, "operators");
        policies = list(seed, "policies");
        versions = list(seed, "versions");
        flows = list(seed, "flows");
        withdrawals = list(seed, "withdrawals");
        recharges = list(seed, "recharges");
        offers = list(seed, "offers");
        sms = new ArrayList<>();
        for (JsonObject o : orders) fill(o);
        routes();
    }

    // ---- dispatch ----

    synchronized JsonObject call(Req r) {
        try {
            if (r.path.startsWith("admin/")) return env(10000, "ok", admin(r));
            if (r.path.equals("saveoss")) return saveOss(r);
            H h = api.get(r.path);
            if (h == null) throw fail(40004, "接口不存在：" + r.path);
            String id = r.token == null ? null : sessions.get(r.token);
            r.me = id == null ? null : find(drivers, "id", id);
            if (r.me == null && !OPEN.contains(r.path)) return env(42001, "登录已失效，请重新登录", new JsonObject());
            JsonElement data = h.run(r);
            return env(10000, r.msg, data);
        } catch (Fail e) {
            return env(e.code, e.getMessage(), new JsonObject());
        } catch (Exception e) {
            return env(50000, "服务器错误：" + e, new JsonObject());
        }
    }

    JsonObject admin(String base, String op, String... kv) {
        Req r = new Req();
        r.path = "admin/" + op;
        r.base = base;
        for (int i = 0; i + 1 < kv.length; i += 2) r.f.put(kv[i], kv[i + 1]);
        return call(r);
    }

    static JsonObject env(int code, String msg, JsonElement data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    void on(String path, H h) {
        api.put(path, h);
    }

    // ---- endpoints ----

    void routes() {
        on("login/login", r -> {
            JsonObject d = find(drivers, "mobile", p(r, "mobile"));
            if (d == null || !s(d, "password").equalsIgnoreCase(p(r, "password"))) throw fail(40001, "账号或密码错误");
            return login(d, r);
        });
        on("login/register", r -> {
            String m = p(r, "mobile");
            if (find(drivers, "mobile", m) != null) throw fail(40007, "该手机号已注册");
            if (m.isEmpty() || p(r, "password").isEmpty()) throw fail(40002, "请输入手机号和密码");
            code(m, "0", p(r, "checkcode"));
            JsonObject d = obj("id", "" + (++seq), "mobile", m, "password", p(r, "password"), "balance", "0.00",
                    "auth_status", "0", "deliveryman_status", "0", "errand_status", "0", "owner_status", "0", "is_work", "0", "sex", "0");
            drivers.add(d);
            return login(d, r);
        });
        on("personal/forgetpassword", r -> {
            JsonObject d = find(drivers, "mobile", p(r, "mobile"));
            if (d == null) throw fail(40008, "该手机号未注册");
            if (p(r, "newPassword").isEmpty()) throw fail(40002, "请输入新密码");
            code(p(r, "mobile"), "3", p(r, "check_code"));
            d.addProperty("password", p(r, "newPassword"));
            return login(d, r);
        });
        on("sms/sendcode", r -> {
            String m = p(r, "mobile"), t = p(r, "from_type");
            JsonObject d = find(drivers, "mobile", m);
            if (m.isEmpty() || !t.matches("[0-3]")) throw fail(40002, "参数错误");
            if (t.equals("0") && d != null) throw fail(40007, "该手机号已注册");
            if (t.equals("3") && d == null) throw fail(40008, "该手机号未注册");
            if ((t.equals("1") || t.equals("2")) && r.me == null) throw fail(42001, "登录已失效，请重新登录");
            if (t.equals("1") && !m.equals(s(r.me, "mobile"))) throw fail(40002, "手机号与当前账号不符");
            if (t.equals("2") && d != null) throw fail(40007, "该手机号已被使用");
            sms.add(obj("mobile", m, "from_type", t, "code", String.format("%06d", rnd.nextInt(1000000)), "time", "" + now(), "used", ""));
            r.msg = "验证码已发送";
            return obj();
        });
        on("login/logout", r -> {
            sessions.remove(r.token);
            return obj();
        });
        on("personal/verifycode", r -> {
            String t = p(r, "type");
            if (!t.equals("1") && !t.equals("2")) throw fail(40002, "参数错误");
            code(s(r.me, "mobile"), "1", p(r, "code"));
            r.me.addProperty("grant" + t, "1");
            return obj();
        });
        on("personal/setphone", r -> {
            String m = p(r, "mobile");
            if (!"1".equals(s(r.me, "grant1"))) throw fail(40003, "请先验证原手机号");
            if (find(drivers, "mobile", m) != null) throw fail(40007, "该手机号已被使用");
            code(m, "2", p(r, "check_code"));
            set(r.me, "mobile", m, "grant1", "");
            return obj();
        });
        on("personal/edituserinfo", r -> {
            if (p(r, "name").isEmpty()) throw fail(40002, "请输入姓名");
            if (n(p(r, "age")) < 18) throw fail(40002, "年龄需满18周岁");
            set(r.me, "name", p(r, "name"), "age", p(r, "age"), "sex", p(r, "sex"));
            return obj();
        });
        on("personal/uploadavatar", r -> {
            String path = store(r.file != null ? r.file : b64(p(r, "avatar")), "avatar");
            r.me.addProperty("avatar", path);
            return obj("avatar", url(r, path));
        });
        on("personal/emergency", r -> {
            if (p(r, "mobile").isEmpty() || p(r, "name").isEmpty()) throw fail(40002, "请填写联系人姓名和电话");
            set(r.me, "contact_mobile", p(r, "mobile"), "contact_name", p(r, "name"));
            return obj();
        });
        on("personal/configinfo", r -> {
            JsonObject d = r.me, agent = find(operators, "id", s(d, "agent_id"));
            return obj("auth_status", i(d, "auth_status"), "errand_status", i(d, "errand_status"), "deliveryman_status", i(d, "deliveryman_status"),
                    "owner_status", i(d, "owner_status"), "money", money(m(s(d, "balance"))), "name", s(d, "real_name"), "id_card", s(d, "id_card"),
                    "agent", agent == null ? "" : s(agent, "name"), "errand_part", s(d, "errand_part"));
        });
        on("personal/changeworkstatus", r -> {
            String st = p(r, "status");
            if (!st.equals("0") && !st.equals("1")) throw fail(40002, "参数错误");
            r.me.addProperty("is_work", st);
            r.msg = st.equals("1") ? "已上班，开始接单" : "已下班，休息一下吧";
            return obj();
        });
        on("common/setlocation", r -> {
            if (n(p(r, "lat")) == 0 || n(p(r, "lng")) == 0) throw fail(40002, "位置无效");
            set(r.me, "lat", p(r, "lat"), "lng", p(r, "lng"), "located_at", "" + now());
            return obj();
        });
        on("common/version", r -> {
            JsonObject best = null;
            for (JsonObject v : versions)
                if (s(v, "sys").equals(p(r, "sys")) && s(v, "type").equals(p(r, "type")) && (best == null || newer(s(v, "version"), s(best, "version")))) best = v;
            if (best == null) throw fail(40004, "暂无版本信息");
            return obj("version", s(best, "version"), "isUpdate", Boolean.parseBoolean(s(best, "isUpdate")), "download", s(best, "download"), "rule", s(best, "rule"));
        });

        // verification
        on("personal/getcard", r -> {
            boolean front = p(r, "type").equals("front");
            String path = store(b64(p(r, "image")), "card");
            r.me.addProperty(front ? "card_front" : "card_back", path);
            JsonObject v = obj("img", path, "show_path", url(r, path));
            if (front && s(r.me, "card_name").isEmpty()) throw fail(40011, "身份证识别失败，请重新上传");
            if (front) set(v, "name", s(r.me, "card_name"), "idCard", s(r.me, "card_id"), "id_card", s(r.me, "card_id"));
            return v;
        });
        on("personal/newrealauth", r -> {
            int st = i(r.me, "auth_status");
            if (st == 1 || st == 2) throw fail(40010, st == 1 ? "实名认证审核中" : "已通过实名认证");
            for (String k : new String[]{"name", "idCard", "front_img", "back_img"})
                if (p(r, k).isEmpty()) throw fail(40002, "请完善认证信息");
            set(r.me, "auth_status", "1", "real_name", p(r, "name"), "id_card", p(r, "idCard"), "id_front", p(r, "front_img"),
                    "id_back", p(r, "back_img"), "auth_mobile", p(r, "mobile"));
            r.msg = "提交成功，请等待审核";
            return obj();
        });
        on("personal/operatorlist", r -> {
            List<JsonObject> l = new ArrayList<>(operators);
            l.sort(Comparator.comparingDouble(o -> km(r.me, o, "lat", "lng")));
            JsonArray a = new JsonArray();
            for (JsonObject o : l)
                a.add(obj("id", s(o, "id"), "name", s(o, "name"), "distance", Math.max(0, Math.round(km(r.me, o, "lat", "lng") * 10) / 10.0)));
            return obj("list", a);
        });
        on("personal/identityauth", r -> {
            String role = p(r, "id_type"), agent = p(r, "agent_id");
            String k = role.equals("1") ? "deliveryman_status" : role.equals("2") ? "errand_status" : null;
            if (k == null) throw fail(40002, "请选择身份");
            int st = i(r.me, k);
            if (st != 0 && st != 3) throw fail(40010, st == 1 ? "身份认证审核中" : st == 2 ? "已通过身份认证" : "该身份已被冻结");
            if (i(r.me, role.equals("1") ? "errand_status" : "deliveryman_status") == 1) throw fail(40010, "另一身份正在审核中");
            if (!agent.isEmpty() && !agent.equals("0") && find(operators, "id", agent) == null) throw fail(40004, "运营商不存在");
            set(r.me, k, "1", "agent_id", agent);
            if (role.equals("2")) r.me.addProperty("errand_part", p(r, "errand_status"));
            r.msg = "提交成功，请等待审核";
            return obj();
        });
        on("logistics/carauth", r -> {
            int st = i(r.me, "owner_status");
            if (st != 0 && st != 3) throw fail(40010, st == 1 ? "车辆认证审核中" : st == 2 ? "车辆已通过认证" : "车辆认证已被冻结");
            String[] ks = {"plate_number", "car_type", "driving_licence", "run_licence", "run_person_image"};
            for (String k : ks) if (p(r, k).isEmpty()) throw fail(40002, "请完善车辆信息");
            int car = Arrays.asList(CARS).indexOf(p(r, "car_type"));
            if (car < 0) throw fail(40002, "车型不存在");
            for (String k : ks) r.me.addProperty(k, p(r, k));
            set(r.me, "car_type", "" + car, "owner_status", "1");
            r.msg = "提交成功，请等待审核";
            return obj();
        });

        // boards
        on("home/neworderlist", r -> board(r, false));
        on("logistics/logisticslist", r -> board(r, true));
        on("home/historyorderlist", r -> {
            int want = p(r, "order_status").equals("1") ? 3 : 2;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : orders)
                if (i(o, "order_type") != 2 && mine(o, r) && phase(o) == want && hit(o, p(r, "search"))
                        && day(s(o, "order_time"), p(r, "order_start_time"), p(r, "order_end_time"))
                        && day(s(o, "complete_time"), p(r, "complete_start_time"), p(r, "complete_end_time"))) l.add(o);
            l.sort(Comparator.comparingDouble(o -> -n(s(o, want == 2 ? "complete_time" : "cancel_time"))));
            JsonArray a = new JsonArray();
            for (JsonObject o : page(l, r))
                a.add(obj("id", s(o, "id"), "order_id", s(o, "id"), "order_type", i(o, "order_type"), "express_company", s(o, "express_company"),
                        "errand_source", source(o), "order_number", s(o, "order_number"), "deliver_name", s(o, "deliver_name"),
                        "deliver_address", s(o, "deliver_address"), "receiver_name", s(o, "receiver_name"), "receiver_address", s(o, "receiver_address"),
                        "order_time", fmt(s(o, "order_time"), "yyyy-MM-dd HH:mm"), "complete_time", fmt(s(o, "complete_time"), "yyyy-MM-dd HH:mm")));
            return obj("count", l.size(), "list", a);
        });

        // express
        on("home/orderdetail", r -> view(visible(r, "order_id", 0), r));
        on("home/receiveorder", r -> {
            JsonObject o = order(r, "order_id", 0);
            if (!waiting(o)) throw fail(43002, "手慢了，订单已被抢");
            if (i(r.me, "auth_status") != 2 || i(r.me, "deliveryman_status") != 2) throw fail(40003, "请先完成实名和快递员认证");
            assign(o, r);
            r.msg = "抢单成功";
            return obj();
        });
        on("home/checkprice", r -> {
            JsonObject o = mine(r, "order_id", 0);
            BigDecimal w = amount(r, "weight");
            if (w.signum() <= 0) throw fail(40002, "请输入正确的重量");
            JsonArray t = config.getAsJsonObject("tariff").getAsJsonArray(s(o, "express_type"));
            if (t == null) t = config.getAsJsonObject("tariff").getAsJsonArray("default");
            BigDecimal extra = w.subtract(BigDecimal.ONE).max(BigDecimal.ZERO).setScale(0, RoundingMode.CEILING);
            return obj("price", money(t.get(0).getAsBigDecimal().add(extra.multiply(t.get(1).getAsBigDecimal()))));
        });
        on("home/offerprice", r -> {
            JsonObject o = mine(r, "order_id", 0);
            if (!s(o, "order_status").matches("[12]")) throw changed();
            BigDecimal price = amount(r, "price"), w = amount(r, "weight");
            if (price.signum() <= 0 || w.signum() <= 0) throw fail(40002, "请输入正确的价格和重量");
            set(o, "predict_price", money(price), "weight", w.stripTrailingZeros().toPlainString(), "order_status", "2");
            r.msg = "报价成功";
            return obj();
        });
        on("home/printexpress", r -> obj("img_url", r.base + "/waybill/" + s(waybill(r), "id") + ".png"));
        on("home/printexpresskdn", r -> {
            JsonObject o = waybill(r);
            String code = Map.of("2", "ZTO", "3", "STO", "4", "YTO", "5", "YD", "6", "EMS", "8", "BSD", "13", "HHTT", "17", "YZPY").getOrDefault(s(o, "express_type"), "");
            String dest = s(o, "receiver_province") + s(o, "receiver_city"), origin = s(o, "deliver_address").split("市")[0];
            JsonObject order = obj("KDNOrderCode", "KDN" + s(o, "order_number"), "LogisticCode", s(o, "express_number"), "OrderCode", s(o, "order_number"),
                    "PackageName", s(o, "receiver_city") + "集包", "SortingCode", s(o, "receiver_dist"), "MarkDestination", dest, "OriginName", origin,
                    "ShipperCode", code, "OriginCode", "O" + s(o, "id"), "PackageCode", "P" + s(o, "express_type") + "-" + s(o, "id"));
            String html = "<html><body><h3>" + s(o, "express_company") + "</h3><p>运单号：" + s(o, "express_number") + "</p><p>收：" + s(o, "receiver_name") + " "
                    + s(o, "receiver_mobile") + " " + dest + s(o, "receiver_dist") + s(o, "receiver_address") + "</p><p>寄：" + s(o, "deliver_name") + " "
                    + s(o, "deliver_mobile") + " " + s(o, "deliver_address") + "</p><p>" + s(o, "goods_type") + " " + s(o, "weight") + "kg</p></body></html>";
            return obj("printTemplate", html, "order", order, "order_info", view(o, r));
        });
        on("home/printcallback", r -> {
            JsonObject o = mine(r, "order_id", 0);
            if (s(o, "express_number").isEmpty()) throw fail(40012, "请先打印面单");
            o.addProperty("is_print", "1");
            return obj();
        });

        // errand
        on("detail/erranddetail", r -> view(visible(r, "order_id", 1), r));
        on("detail/errandreceiveorder", r -> {
            JsonObject o = order(r, "order_id", 1), d = r.me;
            if (!waiting(o)) throw fail(43002, "手慢了，订单已被其他骑手抢走");
            if (i(d, "auth_status") != 2 || i(d, "errand_status") != 2) throw fail(40003, "请先完成实名和跑腿认证");
            BigDecimal fee = m(s(o, "insurance_premium").isEmpty() ? config.get("premium").getAsString() : s(o, "insurance_premium"));
            if (m(s(d, "balance")).compareTo(fee) < 0) throw fail(48003, "余额不足，无法支付保险费，请先充值");
            String no = "BX" + fmt("" + now(), "yyyyMMdd") + (++seq);
            if (fee.signum() > 0) flow(d, 2, "保险费", fee, 1, s(o, "id"));
            policies.add(obj("insurance_id", no, "order_id", s(o, "id"), "driver_id", s(d, "id"), "insurance_time", "" + now(), "premium", money(fee)));
            assign(o, r);
            r.msg = "抢单成功";
            return obj("warranty_number", no, "is_show_photo", s(o, "is_show_photo"));
        });
        on("detail/errandarrivedstore", r -> {
            JsonObject o = errand(r);
            need(o, "errand_order_status", "8", "3");
            JsonObject pol = null;
            for (JsonObject x : policies) if (s(x, "order_id").equals(s(o, "id")) && s(x, "driver_id").equals(s(r.me, "id"))) pol = x;
            return obj("warranty_number", pol == null ? "" : s(pol, "insurance_id"), "is_show_photo", s(o, "is_show_photo"));
        });
        on("detail/errandpickgoods", r -> {
            JsonObject o = errand(r);
            if (free(o)) {
                BigDecimal price = amount(r, "goods_price");
                if (price.signum() <= 0) throw fail(40002, "请输入商品价格");
                need(o, "errand_order_status", "4", "8");
                set(o, "goods_img", p(r, "goods_img"), "invoice_img", p(r, "invoice_img"), "goods_price", money(price));
            } else {
                if (s(o, "is_show_photo").equals("1") && p(r, "pick_image").isEmpty()) throw fail(40002, "请先拍摄取货照片");
                need(o, "order_status", "2", "1");
                o.addProperty("pick_image", p(r, "pick_image"));
            }
            set(o, "order_status", "2", "pick_time", "" + now());
            return obj();
        });
        on("detail/errandarrived", r -> {
            JsonObject o = errand(r);
            if (free(o)) {
                if (!s(o, "errand_order_status").equals("4")) throw changed();
                if (!s(o, "pick_code").equalsIgnoreCase(p(r, "pick_code"))) throw fail(40013, "取货码错误");
                o.addProperty("errand_order_status", "5");
            } else {
                if (s(o, "is_show_photo").equals("1") && p(r, "arrive_image").isEmpty()) throw fail(40002, "请先拍摄送达照片");
                need(o, "order_status", "3", "2");
                o.addProperty("arrive_image", p(r, "arrive_image"));
            }
            set(o, "order_status", "3", "arrive_time", "" + now(), "complete_time", "" + now());
            income(o, "跑腿收入", 1);
            r.msg = "订单已完成";
            return obj();
        });
        on("releaseorder/releaseorder", r -> {
            JsonObject o = errand(r);
            if (phase(o) != 1) throw changed();
            set(o, "driver_id", "", "order_status", "0", "pick_image", "", "pick_time", "", "arrive_image", "");
            if (free(o)) set(o, "errand_order_status", "2", "goods_img", "", "invoice_img", "", "goods_price", "");
            r.msg = "订单已释放";
            return obj();
        });

        // logistics
        on("logistics/logisticsdetail", r -> view(visible(r, "orderId", 2), r));
        on("logistics/receivelogisticsorder", r -> {
            JsonObject o = order(r, "orderId", 2);
            if (!waiting(o)) throw fail(43002, "手慢了，订单已被抢");
            if (i(r.me, "owner_status") != 2) throw fail(40003, "请先完成车辆认证");
            assign(o, r);
            r.msg = "接单成功";
            return obj();
        });
        on("logistics/shipmentorder", r -> {
            need(mine(r, "orderId", 2), "order_status", "3", "2").addProperty("pick_time", "" + now());
            return obj();
        });
        on("logistics/completelogisticsorder", r -> {
            JsonObject o = need(mine(r, "orderId", 2), "order_status", "4", "3");
            set(o, "arrive_time", "" + now(), "complete_time", "" + now());
            income(o, "物流收入", 3);
            return obj();
        });

        // system-assigned orders
        on("changeorder/getchangeinfo", r -> {
            for (JsonObject f : offers) {
                JsonObject o = find(orders, "id", s(f, "order_id"));
                if (s(f, "driver_id").equals(s(r.me, "id")) && s(f, "status").equals("0") && o != null && waiting(o))
                    return obj("order_id", s(o, "id"), "order_type", label(o), "price", s(f, "price"), "errand_source", s(o, "errand_source"),
                            "buy_type", s(o, "buy_type"), "send_name", s(o, "deliver_name"), "send_addr", s(o, "deliver_address"),
                            "ship_name", s(o, "receiver_name"), "ship_addr", s(o, "receiver_address"));
            }
            throw fail(40014, "暂无系统派单");
        });
        on("changeorder/changeorderstatus", r -> {
            JsonObject f = null;
            for (JsonObject x : offers)
                if (s(x, "driver_id").equals(s(r.me, "id")) && s(x, "order_id").equals(p(r, "order_id")) && s(x, "status").equals("0")) f = x;
            if (f == null) throw fail(40004, "派单不存在");
            if (p(r, "type").equals("agree")) {
                JsonObject o = find(orders, "id", s(f, "order_id"));
                if (!waiting(o)) {
                    f.addProperty("status", "3");
                    throw fail(43002, "订单已失效");
                }
                assign(o, r);
                f.addProperty("status", "1");
            } else if (p(r, "type").equals("cancel")) f.addProperty("status", "2");
            else throw fail(40002, "参数错误");
            return obj();
        });

        // wallet
        on("money/setpassword", r -> {
            if (p(r, "password").isEmpty()) throw fail(40002, "请输入支付密码");
            if (!s(r.me, "pay_password").isEmpty() && !"1".equals(s(r.me, "grant2"))) throw fail(40003, "请先验证手机号");
            set(r.me, "pay_password", p(r, "password"), "grant2", "");
            r.msg = "支付密码设置成功";
            return obj();
        });
        on("money/checkpassword", r -> {
            if (s(r.me, "pay_password").isEmpty()) throw fail(40015, "请先设置支付密码");
            if (!s(r.me, "pay_password").equalsIgnoreCase(p(r, "password"))) throw fail(40016, "支付密码错误");
            r.me.addProperty("pay_checked", "1");
            return obj();
        });
        on("alipay/completeauth", r -> obj("biz_param", "apiname=com.alipay.account.auth&app_id=" + config.get("alipay_app_id").getAsString()
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=" + config.get("alipay_pid").getAsString()
                + "&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + s(r.me, "id") + "_" + now()));
        on("alipay/auth", r -> {
            String c = p(r, "auth_code"), mob = s(r.me, "mobile");
            if (c.isEmpty()) throw fail(40002, "支付宝授权失败");
            set(r.me, "alipay_user", "2088" + String.format("%012d", Math.abs((long) c.hashCode())), "alipay_nickname",
                    "支付宝用户" + mob.substring(Math.max(0, mob.length() - 4)));
            return obj("avatar", url(r, s(r.me, "avatar")), "nickname", s(r.me, "alipay_nickname"));
        });
        on("alipay/accountpay", r -> {
            BigDecimal a = amount(r, "amount");
            if (a.signum() <= 0 || a.scale() > 2) throw fail(40002, "请输入正确的充值金额");
            String no = "CZ" + fmt("" + now(), "yyyyMMddHHmmss") + (++seq);
            recharges.add(obj("id", no, "driver_id", s(r.me, "id"), "amount", money(a), "status", "0", "created_time", "" + now()));
            String biz = obj("out_trade_no", no, "total_amount", money(a), "subject", "余额充值", "product_code", "QUICK_MSECURITY_PAY").toString();
            return obj("alipay_str", "app_id=" + config.get("alipay_app_id").getAsString() + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + URLEncoder.encode(fmt("" + now(), "yyyy-MM-dd HH:mm:ss"), StandardCharsets.UTF_8) + "&version=1.0");
        });
        on("personal/withdrawmoney", r -> {
            JsonObject d = r.me;
            BigDecimal a = amount(r, "money");
            if (s(d, "alipay_user").isEmpty()) throw fail(40017, "请先绑定支付宝");
            if (!"1".equals(s(d, "pay_checked"))) throw fail(40016, "请先验证支付密码");
            if (a.compareTo(new BigDecimal(50)) < 0 || a.scale() > 2) throw fail(40002, "提现金额不能低于50元");
            if (a.compareTo(m(s(d, "balance"))) > 0) throw fail(40018, "余额不足");
            d.addProperty("pay_checked", "");
            flow(d, 2, "提现", a, 4, "");
            withdrawals.add(obj("id", "" + (++seq), "driver_id", s(d, "id"), "money", money(a), "status", "0", "apply_time", "" + now()));
            r.msg = "提现申请已提交";
            return obj();
        });
        on("personal/withdrawrecordlist", r -> {
            List<JsonObject> l = own(withdrawals, r, "apply_time");
            JsonArray a = new JsonArray();
            for (JsonObject w : page(l, r)) a.add(obj("money", s(w, "money"), "apply_time", s(w, "apply_time"), "status", s(w, "status")));
            return obj("count", l.size(), "list", a);
        });
        on("personal/getcapitalflow", r -> {
            String ct = p(r, "capital_type");
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : own(flows, r, "created_time")) {
                if (!day(s(f, "created_time"), p(r, "start_date"), p(r, "end_date"))) continue;
                if (s(f, "type").equals("1")) in = in.add(m(s(f, "amount")));
                else out = out.add(m(s(f, "amount")));
                if (ct.isEmpty() || ct.equals("0") || ct.equals(s(f, "type"))) l.add(f);
            }
            JsonArray a = new JsonArray();
            for (JsonObject f : page(l, r))
                a.add(obj("type", i(f, "type"), "type_text", s(f, "type_text"), "amount", s(f, "amount"), "created_time", fmt(s(f, "created_time"), "yyyy-MM-dd HH:mm:ss"),
                        "order_type", i(f, "order_type"), "order_id", s(f, "order_id")));
            return obj("income", money(in), "expend", money(out), "count", l.size(), "lists", a);
        });
        on("personal/insurancelist", r -> {
            String t = p(r, "time");
            int days = t.equals("0") ? 3 : t.equals("1") ? 7 : t.equals("2") ? 30 : -1;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : own(policies, r, "insurance_time"))
                if ((days < 0 || n(s(x, "insurance_time")) >= now() - days * 86400L) && s(x, "insurance_id").contains(p(r, "search"))) l.add(x);
            JsonArray a = new JsonArray();
            for (JsonObject x : page(l, r)) a.add(obj("insurance_id", s(x, "insurance_id"), "order_id", s(x, "order_id"), "insurance_time", s(x, "insurance_time")));
            return obj("count", l.size(), "list", a);
        });
    }

    /** Uploads (saveOss on the upload hosts): a bare {url, path}, never an envelope. */
    JsonObject saveOss(Req r) {
        if (r.file == null || r.file.length == 0) return obj("code", 40002, "msg", "没有收到文件", "url", "", "path", "");
        String path = store(r.file, p(r, "source").replaceAll("[^a-z0-9_]", ""));
        return obj("code", 10000, "msg", "上传成功", "url", url(r, path), "path", path);
    }

    /** The list tabs (0 waiting, 1 taken, 2 finished) with counts, sorts and paging; search without receiptStatus. */
    JsonObject board(Req r, boolean logistics) {
        String type = logistics ? "2" : p(r, "orderType"), st = p(r, "orderStatus"), q = p(r, "search");
        boolean search = !r.f.containsKey("receiptStatus");
        int[] counts = new int[3];
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) {
            String t = s(o, "order_type");
            if (logistics != t.equals("2") || !type.isEmpty() && !type.equals(t)) continue;
            int ph = phase(o), c = ph == 0 && waiting(o) ? 0 : mine(o, r) && (ph == 1 || ph == 2) ? ph : -1;
            if (c >= 0) counts[c]++;
            if (search ? c >= 0 && hit(o, q) : p(r, "receiptStatus").equals("" + c) && (c != 1 || st.isEmpty() || st.equals("0") || st.equals(s(o, "order_status"))))
                l.add(o);
        }
        Comparator<JsonObject> cmp = Comparator.comparingDouble(o -> -n(s(o, "order_time")));
        for (String[] so : new String[][]{{"orderTime", "order_time"}, {"remainTime", "estimated_time"}, {"finishTime", "complete_time"}, {"distance", ""}}) {
            String v = p(r, so[0]);
            Comparator<JsonObject> k = so[1].isEmpty() ? Comparator.comparingDouble(o -> km(r.me, o, "start_node_lat", "start_node_lng"))
                    : Comparator.comparingDouble(o -> n(s(o, so[1])));
            if (v.equals("1")) cmp = k;
            if (v.equals("2")) cmp = k.reversed();
        }
        l.sort(cmp);
        JsonArray a = new JsonArray();
        for (JsonObject o : page(l, r)) a.add(logistics ? set(view(o, r), "car_type", label(o)) : view(o, r));
        return obj("wait_count", "" + counts[0], "receive_count", "" + counts[1], "finish_count", "" + counts[2], "count", l.size(), "list", a);
    }

    /** An order as every bean reads it: its fields plus the values computed for this driver and host. */
    JsonObject view(JsonObject o, Req r) {
        JsonObject v = o.deepCopy();
        double km = km(r.me, o, "start_node_lat", "start_node_lng");
        set(v, "order_id", s(o, "id"), "pickCode", s(o, "pick_code"), "distance", km < 0 ? "" : String.format("%.1fkm", km),
                "estimated_time", fmt(s(o, "estimated_time"), "yyyy-MM-dd HH:mm"), "countdown", (long) Math.max(0, n(s(o, "estimated_time")) - now()),
                "errand_source_text", source(o), "is_pack", Boolean.parseBoolean(s(o, "is_pack")));
        for (String k : new String[]{"print_type", "pay_status", "express_type", "is_print", "car_type"}) v.addProperty(k, i(o, k));
        for (String k : new String[]{"pick_image", "arrive_image", "goods_img", "invoice_img", "address_image"}) v.addProperty(k, url(r, s(o, k)));
        return v;
    }

    // ---- admin: what a customer or an operator does ----

    JsonElement admin(Req r) {
        String op = r.path.substring(6);
        JsonObject o = find(orders, "id", p(r, "order_id")), d = find(drivers, "mobile", p(r, "mobile"));
        if (op.matches("pay|cancel|complete|offer") && o == null) throw fail(40004, "订单不存在");
        if (op.matches("review|identity|offer|recharge|withdraw|driver") && d == null) throw fail(40004, "司机不存在");
        int t = o == null ? -1 : i(o, "order_type");
        switch (op) {
            case "sms":
                for (int k = sms.size() - 1; k >= 0; k--) if (s(sms.get(k), "mobile").equals(p(r, "mobile"))) return sms.get(k).deepCopy();
                throw fail(40004, "没有验证码");
            case "pay":
                if (t == 1) throw fail(40002, "跑腿订单无需支付");
                need(o, "order_status", t == 0 ? "3" : "2", t == 0 ? "2" : "1").addProperty("pay_status", "1");
                return view(o, r);
            case "cancel":
                if (t == 2 || phase(o) > 1) throw fail(40012, "订单不能取消");
                set(o, "order_status", t == 0 ? "5" : "4", "cancel_time", "" + now());
                if (free(o)) o.addProperty("errand_order_status", "7");
                return view(o, r);
            case "complete":
                if (t != 0) throw fail(40002, "只有快递订单由后台完成");
                set(need(o, "order_status", "4", "3"), "complete_time", "" + now());
                income(o, "快递收入", 2);
                return view(o, r);
            case "review": {
                String k = Map.of("real", "auth_status", "courier", "deliveryman_status", "runner", "errand_status", "vehicle", "owner_status").get(p(r, "kind"));
                String res = p(r, "result");
                int st = k == null ? -1 : i(d, k);
                if (!(res.equals("freeze") ? st == 2 : st == 1 && (res.equals("pass") || res.equals("reject")))) throw fail(40012, "当前状态不能审核");
                d.addProperty(k, res.equals("pass") ? "2" : res.equals("reject") ? "3" : "4");
                return obj(k, i(d, k));
            }
            case "identity":
                set(d, "card_name", p(r, "name"), "card_id", p(r, "idcard"));
                return obj();
            case "offer": {
                if (!waiting(o)) throw fail(43002, "订单已被接");
                JsonObject f = obj("id", "" + (++seq), "order_id", s(o, "id"), "driver_id", s(d, "id"),
                        "price", p(r, "price").isEmpty() ? s(o, "preshared_price") : p(r, "price"), "status", "0");
                offers.add(f);
                return f.deepCopy();
            }
            case "recharge": {
                if (!p(r, "amount").isEmpty())
                    recharges.add(obj("id", "CZ" + (++seq), "driver_id", s(d, "id"), "amount", money(amount(r, "amount")), "status", "0", "created_time", "" + now()));
                JsonObject c = null;
                for (JsonObject x : recharges) if (s(x, "driver_id").equals(s(d, "id")) && s(x, "status").equals("0")) c = x;
                if (c == null) throw fail(40004, "没有待支付的充值");
                c.addProperty("status", "1");
                flow(d, 1, "余额充值", m(s(c, "amount")), 4, "");
                return obj("balance", s(d, "balance"));
            }
            case "withdraw": {
                JsonObject w = null;
                for (JsonObject x : withdrawals) if (w == null && s(x, "driver_id").equals(s(d, "id")) && s(x, "status").equals("0")) w = x;
                if (w == null) throw fail(40004, "没有待处理的提现");
                boolean ok = p(r, "result").equals("pass");
                w.addProperty("status", ok ? "1" : "2");
                if (!ok) flow(d, 1, "提现退回", m(s(w, "money")), 4, "");
                return w.deepCopy();
            }
            case "order": {
                JsonObject x = new JsonObject();
                for (Map.Entry<String, String> e : r.f.entrySet())
                    x.add(e.getKey(), e.getValue().matches("^[\\[{].*") ? JsonParser.parseString(e.getValue()) : new JsonPrimitive(e.getValue()));
                orders.add(fill(x));
                return view(x, r);
            }
            case "driver": // the operator's view of a driver: duty, last reported position
                return d.deepCopy();
            case "version": // publishes a release (replacing one of the same number); withdraw=1 takes it back
                versions.removeIf(v -> s(v, "version").equals(p(r, "version")));
                if (p(r, "withdraw").equals("1")) return obj();
                versions.add(obj("sys", p(r, "sys"), "type", p(r, "type"), "version", p(r, "version"), "isUpdate", p(r, "isUpdate"),
                        "download", p(r, "download"), "rule", p(r, "rule")));
                return obj();
            default:
                throw fail(40004, "未知操作：" + op);
        }
    }

    /** GET of an upload or of a waybill image drawn from the order's waybill number. */
    synchronized byte[] file(String path) throws IOException {
        if (!path.startsWith("waybill/")) return files.get(path);
        JsonObject o = find(orders, "id", path.substring(8).replace(".png", ""));
        if (o == null || s(o, "express_number").isEmpty()) return null;
        BufferedImage img = new BufferedImage(576, 240, BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < 576 * 240; x++) img.setRGB(x % 576, x / 576, 0xFFFFFF);
        int x = 24;
        for (char c : s(o, "express_number").toCharArray())
            for (int b = 3; b >= 0; b--, x += 3)
                for (int w = ((c >> b) & 1) == 1 ? 6 : 2; w > 0 && x < 552; w--, x++)
                    for (int y = 40; y < 200; y++) img.setRGB(x, y, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- state helpers ----

    JsonObject login(JsonObject d, Req r) {
        String id = s(d, "id"), tok = new BigInteger(128, rnd).toString(16);
        sessions.values().removeIf(id::equals);
        sessions.put(tok, id);
        boolean pay = !s(d, "pay_password").isEmpty();
        r.msg = "登录成功";
        return obj("token", tok, "driverid", id, "ryToken", "ry_" + id + "_" + tok.substring(0, 8), "avatar", url(r, s(d, "avatar")), "name", s(d, "name"),
                "idcard", s(d, "id_card"), "mobile", s(d, "mobile"), "sex", s(d, "sex"), "age", s(d, "age"), "isWork", s(d, "is_work"), "alias", "driver_" + id,
                "contact_mobile", s(d, "contact_mobile"), "contact_name", s(d, "contact_name"), "auth_status", i(d, "auth_status"),
                "haveDealPassword", pay, "isHaveDealPassword", pay, "front", url(r, s(d, "id_front")), "back", url(r, s(d, "id_back")));
    }

    /** Checks and spends the latest code sent to the mobile for the purpose. */
    void code(String mobile, String type, String code) {
        JsonObject c = null;
        for (JsonObject x : sms) if (s(x, "mobile").equals(mobile) && s(x, "from_type").equals(type)) c = x;
        if (c == null || !s(c, "used").isEmpty() || !s(c, "code").equals(code)) throw fail(40009, "验证码错误");
        if (now() - n(s(c, "time")) > 600) throw fail(40009, "验证码已过期");
        c.addProperty("used", "1");
    }

    JsonObject order(Req r, String key, int type) {
        JsonObject o = find(orders, "id", p(r, key));
        if (o == null || i(o, "order_type") != type) throw fail(40004, "订单不存在");
        return o;
    }

    JsonObject visible(Req r, String key, int type) {
        JsonObject o = order(r, key, type);
        if (!s(o, "driver_id").isEmpty() && !mine(o, r)) throw fail(40004, "订单已被其他司机接单");
        return o;
    }

    JsonObject mine(Req r, String key, int type) {
        JsonObject o = order(r, key, type);
        if (!mine(o, r)) throw fail(40004, "不是您的订单");
        return o;
    }

    JsonObject errand(Req r) {
        JsonObject o = mine(r, "order_id", 1);
        if (free(o) != r.f.containsKey("is_syg") && !r.path.startsWith("releaseorder") && !r.path.endsWith("store")) throw changed();
        if (r.path.endsWith("store") && !free(o)) throw changed();
        return o;
    }

    JsonObject waybill(Req r) {
        JsonObject o = mine(r, "order_id", 0);
        if (i(o, "order_status") < 1 || i(o, "order_status") > 4) throw changed();
        if (s(o, "express_number").isEmpty()) o.addProperty("express_number", "" + (75000000000L + (long) n(s(o, "id")) * 1000 + (++seq % 1000)));
        return o;
    }

    static JsonObject need(JsonObject o, String key, String to, String from) {
        if (!s(o, key).equals(from)) throw changed();
        o.addProperty(key, to);
        return o;
    }

    void assign(JsonObject o, Req r) {
        set(o, "driver_id", s(r.me, "id"), "order_status", "1", "driver_time", "" + now());
        if (free(o)) o.addProperty("errand_order_status", "3");
    }

    void income(JsonObject o, String text, int orderType) {
        BigDecimal a = m(s(o, "preshared_price"));
        if (free(o)) a = a.add(m(s(o, "goods_price")));
        flow(find(drivers, "id", s(o, "driver_id")), 1, text, a, orderType, s(o, "id"));
    }

    void flow(JsonObject d, int type, String text, BigDecimal a, int orderType, String orderId) {
        BigDecimal bal = m(s(d, "balance"));
        d.addProperty("balance", money(type == 1 ? bal.add(a) : bal.subtract(a)));
        flows.add(obj("id", "" + (++seq), "driver_id", s(d, "id"), "type", "" + type, "type_text", text, "amount", money(a),
                "order_type", "" + orderType, "order_id", orderId, "created_time", "" + now()));
    }

    /** 0 waiting, 1 in progress, 2 finished, 3 cancelled. */
    static int phase(JsonObject o) {
        int t = i(o, "order_type"), st = i(o, "order_status");
        return st == (t == 1 ? 3 : 4) ? 2 : st == (t == 1 ? 4 : t == 0 ? 5 : -1) ? 3 : st == 0 ? 0 : 1;
    }

    static boolean waiting(JsonObject o) {
        return phase(o) == 0 && s(o, "driver_id").isEmpty();
    }

    static boolean mine(JsonObject o, Req r) {
        return r.me != null && s(o, "driver_id").equals(s(r.me, "id"));
    }

    static boolean free(JsonObject o) {
        return i(o, "order_type") == 1 && s(o, "errand_source").equals("4");
    }

    static String source(JsonObject o) {
        int k = i(o, "errand_source");
        return i(o, "order_type") != 1 ? "" : k >= 0 && k < SOURCES.length ? SOURCES[k] : "跑腿订单";
    }

    static String label(JsonObject o) {
        int t = i(o, "order_type");
        return t == 0 ? s(o, "express_company") : t == 1 ? source(o) : CARS[Math.min(CARS.length - 1, i(o, "car_type"))];
    }

    static boolean hit(JsonObject o, String q) {
        if (q.isEmpty()) return true;
        for (String k : new String[]{"order_number", "deliver_name", "deliver_mobile", "deliver_address", "receiver_name", "receiver_mobile", "receiver_city", "receiver_address"})
            if (s(o, k).contains(q)) return true;
        return false;
    }

    static boolean day(String unix, String from, String to) {
        if (from.isEmpty() && to.isEmpty()) return true;
        if (unix.isEmpty()) return false;
        String d = fmt(unix, "yyyy-MM-dd");
        return (from.isEmpty() || d.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || d.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    List<JsonObject> own(List<JsonObject> l, Req r, String time) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) if (s(x, "driver_id").equals(s(r.me, "id"))) out.add(x);
        out.sort(Comparator.comparingDouble(x -> -n(s(x, time))));
        return out;
    }

    static List<JsonObject> page(List<JsonObject> l, Req r) {
        int limit = Math.max(1, (int) n(p(r, "limit")) > 0 ? (int) n(p(r, "limit")) : 10), from = Math.max(0, (int) n(p(r, "page")) - 1) * limit;
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + limit));
    }

    /** Kilometres from the driver's last location to the point, -1 when either is unknown. */
    static double km(JsonObject me, JsonObject o, String lat, String lng) {
        double a = me == null ? 0 : n(s(me, "lat")), b = me == null ? 0 : n(s(me, "lng")), c = n(s(o, lat)), d = n(s(o, lng));
        if (c == 0 && lat.startsWith("start")) {
            c = n(s(o, "end_node_lat"));
            d = n(s(o, "end_node_lng"));
        }
        if (a == 0 || c == 0) return -1;
        double x = Math.sin(Math.toRadians(c - a) / 2), y = Math.sin(Math.toRadians(d - b) / 2);
        return 12742 * Math.asin(Math.sqrt(x * x + Math.cos(Math.toRadians(a)) * Math.cos(Math.toRadians(c)) * y * y));
    }

    JsonObject fill(JsonObject o) {
        for (String k : defaults.keySet()) if (!o.has(k)) o.add(k, defaults.get(k).deepCopy());
        if (s(o, "id").isEmpty()) o.addProperty("id", "" + (++seq));
        if (s(o, "order_number").isEmpty()) o.addProperty("order_number", "ERL".charAt(i(o, "order_type")) + fmt("" + now(), "yyyyMMdd") + s(o, "id"));
        return times(o);
    }

    String store(byte[] data, String kind) {
        String path = "uploads/" + kind + "_" + (++seq) + ".jpg";
        files.put(path, data);
        return path;
    }

    static String url(Req r, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : r.base + "/" + path;
    }

    static byte[] b64(String v) {
        try {
            byte[] b = Base64.getMimeDecoder().decode(v);
            if (b.length > 0) return b;
        } catch (IllegalArgumentException ignored) {
        }
        throw fail(40002, "图片无法识别，请重新上传");
    }

    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            double p = k < x.length ? n(x[k]) : 0, q = k < y.length ? n(y[k]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    // ---- small helpers ----

    static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) l.add(times(e.getAsJsonObject().deepCopy()));
        return l;
    }

    static JsonObject times(JsonObject o) {
        for (String k : new ArrayList<>(o.keySet()))
            if (o.get(k).isJsonPrimitive() && o.get(k).getAsString().startsWith("@"))
                o.addProperty(k, "" + (now() + Long.parseLong(o.get(k).getAsString().substring(1)) * 60));
        return o;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String fmt(String unix, String pattern) {
        return unix.isEmpty() ? "" : DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond((long) n(unix)).atZone(ZoneId.systemDefault()));
    }

    static Fail fail(int code, String msg) {
        return new Fail(code, msg);
    }

    static Fail changed() {
        return fail(40012, "订单状态已变更，请刷新后重试");
    }

    static String p(Req r, String k) {
        return r.f.getOrDefault(k, "");
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double n(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) n(s(o, k));
    }

    static BigDecimal m(String v) {
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
    }

    static BigDecimal amount(Req r, String k) {
        try {
            return m(p(r, k));
        } catch (NumberFormatException e) {
            throw fail(40002, "金额格式错误");
        }
    }

    static String money(BigDecimal a) {
        return a.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonObject find(List<JsonObject> l, String k, String v) {
        for (JsonObject o : l) if (!v.isEmpty() && s(o, k).equals(v)) return o;
        return null;
    }

    static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    static JsonObject set(JsonObject o, Object... kv) {
        for (int k = 0; k + 1 < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }
}
