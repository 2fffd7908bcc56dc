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
