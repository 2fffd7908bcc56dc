// Stand-in for the app's backend (the real one can't be had here): the paths of the app's older
// version (com.cq.gdql.api.Api, POST /old/<method name>), in that version's envelope: requests
// {header: {channelcode, channelname, transid, userToken}, body}, answers {header: {code, message},
// body}; code "000000" success, "999999" refused, "401" not logged in. They work on the same
// tables as the current version's paths (users, sessions, payments, messages ...).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import static standin.backend.BackendServer.fail;
import static standin.backend.Db.s;

final class OldPaths {
    private OldPaths() {
    }

    static final BackendServer.Envelope OLD = new BackendServer.Envelope("000000", "999999", "401", "401") {
        @Override
        JsonElement body(JsonObject request) {
            JsonElement b = request.get("body");
            return b == null ? JsonNull.INSTANCE : b;
        }

        @Override
        JsonObject answer(String code, String msg, JsonElement data) {
            JsonObject header = new JsonObject();
            header.addProperty("code", code);
            header.addProperty("message", msg);
            JsonObject o = new JsonObject();
            o.add("header", header);
            o.add("body", data == null ? JsonNull.INSTANCE : data);
            return o;
        }

        @Override
        String token(JsonObject request, String authorization) {
            JsonElement h = request.get("header");
            String t = h != null && h.isJsonObject() ? s(h.getAsJsonObject(), "userToken") : "";
            return t.isEmpty() ? null : t;
        }
    };

    private static void open(BackendServer srv, String name, BackendServer.Handler h) {
        srv.route("/old/" + name, OLD, false, h);
    }

    private static void login(BackendServer srv, String name, BackendServer.Handler h) {
        srv.route("/old/" + name, OLD, true, h);
    }

    static void register(BackendServer srv) {
        open(srv, "getValidateCode", OldPaths::sendCode);
        open(srv, "login", OldPaths::login);
        login(srv, "getuserinfo", OldPaths::userInfo);
        login(srv, "alipayrecharge", c -> recharge(c, "alipay"));
        login(srv, "wechatrecharge", c -> recharge(c, "wechat"));
        open(srv, "register", OldPaths::register);
        open(srv, "resetpassword", OldPaths::resetPassword);
        login(srv, "changepassword", OldPaths::changePassword);
        login(srv, "changeuserinfo", OldPaths::changeUserInfo);
        open(srv, "getconfig", OldPaths::config);
        login(srv, "getbankcardbyuser", OldPaths::bankCards);
        login(srv, "getMyOrderList", OldPaths::orders);
        login(srv, "getUserMsgList", OldPaths::messages);
        login(srv, "updateUserMsgStatus", OldPaths::markRead);
    }

    /** The body's user id (under this key) must be the logged-in user's. */
    private static void own(BackendServer.Call c, String key) {
        String claimed = c.s(key);
        if (!claimed.isEmpty() && !claimed.equals(c.userId)) throw fail("无权操作其他用户的数据");
    }

    // ---- SMS code and login ----

    private static JsonElement sendCode(BackendServer.Call c) {
        String phone = c.s("phonenum");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String code = String.format("%06d", c.server.random.nextInt(1_000_000));
        JsonObject rec = c.db.find("smsCodes", "phone", phone);
        if (rec == null) rec = c.db.add("smsCodes", new JsonObject());
        rec.addProperty("phone", phone);
        rec.addProperty("code", code);
        rec.addProperty("expiresAt", System.currentTimeMillis() + (long) c.db.settingNum("codeSeconds", 300) * 1000);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
        JsonObject r = new JsonObject();
        r.addProperty("phonenum", phone);
        return r;
    }

    /** logintype 1: phone number and SMS code (a first login makes the user); 0: phone number and md5 password. */
    private static JsonElement login(BackendServer.Call c) {
        String phone = c.need("usercode", "请输入手机号");
        JsonObject user = c.db.find("users", "phonenumber", phone);
        if (c.i("logintype", 0) == 1) {
            JsonObject sent = c.db.find("smsCodes", "phone", phone);
            if (sent == null || Db.d(sent, "expiresAt", 0) < System.currentTimeMillis()) throw fail("验证码已失效，请重新获取");
            if (!s(sent, "code").equals(c.s("validcode"))) throw fail("验证码错误");
            c.db.t("smsCodes").remove(sent);
            if (user == null) user = AccountPaths.newUser(c.db, phone);
        } else {
            String pw = c.need("password", "请输入密码");
            if (user == null || s(user, "userPassword").isEmpty() || !pw.equalsIgnoreCase(s(user, "userPassword"))) {
                throw fail("手机号或密码错误");
            }
        }
        String token = c.server.randomHex(24);
        JsonObject session = c.db.add("sessions", new JsonObject());
        session.addProperty("token", token);
        session.addProperty("userId", s(user, "userId"));
        session.addProperty("expiresAt", System.currentTimeMillis() + (long) c.db.settingNum("tokenSeconds", 7200) * 1000);
        user.addProperty("token", token);
        user.addProperty("loginDate", Db.now());
        JsonObject r = new JsonObject();
        r.addProperty("logintoken", token);
        r.addProperty("userid", s(user, "userId"));
        r.addProperty("userlevel", Db.i(user, "userType", 1));
        r.addProperty("usernickname", s(user, "userNickname"));
        r.addProperty("userphonenum", phone);
        r.addProperty("userstatus", AccountPaths.verified(user) ? 1 : 0);
        return r;
    }

    /** The SMS code last sent to the phone must match (and is used up). */
    private static void useCode(BackendServer.Call c, String phone, String code) {
        JsonObject sent = c.db.find("smsCodes", "phone", phone);
        if (sent == null || Db.d(sent, "expiresAt", 0) < System.currentTimeMillis()) throw fail("验证码已失效，请重新获取");
        if (!s(sent, "code").equals(code)) throw fail("验证码错误");
        c.db.t("smsCodes").remove(sent);
    }

    /** A new user with a password (md5 as the app sends it). */
    private static JsonElement register(BackendServer.Call c) {
        String phone = c.s("userphonenum").isEmpty() ? c.s("usercode") : c.s("userphonenum");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String pw = c.need("userpassword", "请输入密码");
        if (c.db.find("users", "phonenumber", phone) != null) throw fail("该手机号已注册");
        useCode(c, phone, c.s("validcode"));
        JsonObject u = AccountPaths.newUser(c.db, phone);
        u.addProperty("userPassword", pw.toLowerCase());
        return new com.google.gson.JsonPrimitive("注册成功");
    }

    private static JsonElement resetPassword(BackendServer.Call c) {
        String phone = c.need("phonenum", "请输入手机号");
        String pw = c.need("password", "请输入新密码");
        JsonObject u = c.db.find("users", "phonenumber", phone);
        if (u == null) throw fail("该手机号未注册");
        useCode(c, phone, c.s("validcode"));
        u.addProperty("userPassword", pw.toLowerCase());
        return new com.google.gson.JsonPrimitive("密码已重置");
    }

    private static JsonElement changePassword(BackendServer.Call c) {
        own(c, "userid");
        JsonObject u = c.me();
        String old = c.need("password", "请输入原密码"), pw = c.need("newpassword", "请输入新密码");
        if (!old.equalsIgnoreCase(s(u, "userPassword"))) throw fail("原密码错误");
        u.addProperty("userPassword", pw.toLowerCase());
        return new com.google.gson.JsonPrimitive("密码已修改");
    }

    /** type 0: the nickname; answers the user as a login does (without a new token). */
    private static JsonElement changeUserInfo(BackendServer.Call c) {
        own(c, "userid");
        JsonObject u = c.me();
        if (c.i("type", -1) != 0) throw fail("不支持的修改类型");
        u.addProperty("userNickname", c.need("value", "昵称不能为空"));
        u.addProperty("modifyTime", Db.now());
        JsonObject r = new JsonObject();
        r.addProperty("logintoken", s(u, "token"));
        r.addProperty("userid", c.userId);
        r.addProperty("userlevel", Db.i(u, "userType", 1));
        r.addProperty("usernickname", s(u, "userNickname"));
        r.addProperty("userphonenum", s(u, "phonenumber"));
        r.addProperty("userstatus", AccountPaths.verified(u) ? 1 : 0);
        return r;
    }

    /** DEPOSITSETTING: the deposit amount; ORDERSETTING/AUTOCANCELTIME: minutes before an unfetched reservation is cancelled. */
    private static JsonElement config(BackendServer.Call c) {
        String type = c.s("codetype"), code = c.s("codecode");
        String value;
        if (type.equals("DEPOSITSETTING")) {
            value = CarPaths.text(c.db.t("deposits").isEmpty() ? 0 : Db.d(c.db.t("deposits").get(0), "depositAmt", 0));
        } else if (type.equals("ORDERSETTING") && code.equals("AUTOCANCELTIME")) {
            value = String.valueOf((long) c.db.settingNum("reserveMinutes", 15));
        } else {
            throw fail("没有该配置");
        }
        JsonObject v = new JsonObject();
        v.addProperty("codecode", code);
        v.addProperty("codetype", type);
        v.addProperty("codevalue", value);
        JsonArray list = new JsonArray();
        list.add(v);
        JsonObject r = new JsonObject();
        r.add("configs", list);
        return r;
    }

    private static JsonElement bankCards(BackendServer.Call c) {
        own(c, "userid");
        JsonArray list = new JsonArray();
        for (JsonObject b : c.db.where("banks", "userId", c.userId)) {
            JsonObject v = new JsonObject();
            v.addProperty("bankname", s(b, "bankName"));
            v.addProperty("accountno", s(b, "bankNo"));
            v.addProperty("cardtype", s(b, "bankAccount"));
            v.addProperty("bankicon", "");
            list.add(v);
        }
        JsonObject r = new JsonObject();
        r.add("bankcards", list);
        return r;
    }

    /**
     * The user's trip orders (not top-ups), newest first; orderid picks one, kpstate 1 only the
     * paid ones not yet invoiced.
     */
    private static JsonElement orders(BackendServer.Call c) {
        own(c, "userid");
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonObject o : c.db.where("orders", "userId", c.userId)) {
            int type = Db.i(o, "orderType", 0);
            if (type == OrderPaths.DEPOSIT || type == OrderPaths.TOPUP) continue;
            if (!c.s("orderid").isEmpty() && !c.s("orderid").equals(s(o, "orderNo"))) continue;
            if (c.i("kpstate", 0) == 1 && (s(o, "payTime").isEmpty() || Db.i(o, "isBillingInformation", 0) != 0)) continue;
            mine.add(o);
        }
        mine.sort(java.util.Comparator.comparing((JsonObject o) -> s(o, "orderTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : mine) {
            JsonObject v = new JsonObject();
            v.addProperty("orderid", s(o, "orderNo"));
            v.addProperty("orderstatus", Db.i(o, "orderStatus", 0));
            v.addProperty("ordertype", Db.i(o, "orderType", 0));
            v.addProperty("ordercarid", s(o, "carId"));
            v.addProperty("orderuserid", c.userId);
            v.addProperty("createdtime", s(o, "orderTime"));
            v.addProperty("orderfee", Db.d(o, "orderAmountActually", Db.d(o, "orderAmountsPayable", 0)));
            v.addProperty("orderusecartime", s(o, "useCarTime"));
            v.addProperty("orderendtime", s(o, "backCarTime"));
            v.addProperty("orderbeginplace", s(o, "palceCarLocation"));
            v.addProperty("orderendplace", s(o, "backCarLocation"));
            v.addProperty("orderusecarduration", Db.i(o, "orderUsecarduration", 0));
            v.addProperty("orderusecardistance", Db.d(o, "travelDistance", 0));
            v.addProperty("orderappraisecontent", "");
            list.add(v);
        }
        JsonObject r = new JsonObject();
        r.add("orders", list);
        return r;
    }

    // ---- wallet ----

    /** Balance (principal), paid deposit, owner income; the deposit covers the time-share rental. */
    private static JsonElement userInfo(BackendServer.Call c) {
        own(c, "userid");
        JsonObject u = c.me();
        double deposit = Db.i(u, "depositStatus", 0) == 1 ? Db.d(u, "depositAmount", 0) : 0;
        JsonObject info = new JsonObject();
        info.addProperty("userid", c.userId);
        info.addProperty("userstatus", AccountPaths.verified(u) ? 1 : 0);
        info.addProperty("userprofit", Db.d(u, "income", 0));
        info.addProperty("userdeposit", deposit);
        info.addProperty("userprincipal", Db.d(u, "balance", 0));
        info.addProperty("timesharingrentalcashpledge", deposit);
        info.addProperty("dayrentalcashpledge", 0);
        JsonObject r = new JsonObject();
        r.add("userinfo", info);
        return r;
    }

    /**
     * Top-up (ordertype 8) or deposit (7): the same pending payment as the current version's
     * recharge paths make, answered in this version's beans.
     */
    private static JsonElement recharge(BackendServer.Call c, String channel) {
        own(c, "userid");
        JsonObject body = new JsonObject();
        body.addProperty("orderType", c.i("ordertype", 0));
        body.addProperty("fee", c.s("fee"));
        JsonObject answer = OrderPaths.recharge(new BackendServer.Call(c.server, body, c.userId), channel).getAsJsonObject();
        JsonObject pay = null;
        for (JsonObject p : c.db.where("payments", "userId", c.userId)) pay = p; // the one just made
        JsonObject r = new JsonObject();
        r.addProperty("orderid", s(pay, "orderNo"));
        if (channel.equals("alipay")) {
            r.addProperty("apppaystr", s(answer, "alipayStr"));
        } else {
            r.addProperty("appid", s(answer, "appid"));
            r.addProperty("partnerid", s(answer, "partnerid"));
            r.addProperty("prepayid", s(answer, "prepayid"));
            r.addProperty("noncestr", s(answer, "noncestr"));
            r.addProperty("timestamp", s(answer, "timestamp"));
            r.addProperty("paysign", s(answer, "sign"));
        }
        return r;
    }

    // ---- messages ----

    private static JsonElement messages(BackendServer.Call c) {
        own(c, "userId");
        JsonArray list = new JsonArray();
        for (JsonObject m : AccountPaths.visibleMessages(c)) {
            String readTime = s(AccountPaths.readBy(m), c.userId);
            JsonObject v = new JsonObject();
            v.addProperty("msgId", s(m, "id"));
            v.addProperty("msgTitle", s(m, "messageTitle"));
            v.addProperty("msgContent", s(m, "messageContent"));
            v.addProperty("sendTime", s(m, "sendTime"));
            v.addProperty("readStatus", readTime.isEmpty() ? 0 : 1);
            v.addProperty("readTime", readTime);
            v.addProperty("userId", c.userId);
            list.add(v);
        }
        JsonObject r = new JsonObject();
        r.add("userMsgList", list);
        return r;
    }

    private static JsonElement markRead(BackendServer.Call c) {
        String id = c.need("msgId", "消息不存在");
        for (JsonObject m : AccountPaths.visibleMessages(c)) {
            if (id.equals(s(m, "id"))) {
                if (!AccountPaths.readBy(m).has(c.userId)) AccountPaths.readBy(m).addProperty(c.userId, Db.now());
                JsonObject r = new JsonObject();
                r.addProperty("msgId", id);
                return r;
            }
        }
        throw fail("消息不存在");
    }
}
