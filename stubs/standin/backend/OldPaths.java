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
        login(srv, "cancelorder", OldPaths::cancelOrder);
        // The four calls with plain values send no JSON, so no token: the order number is the key.
        open(srv, "payresultsearch", OldPaths::payResult);
        login(srv, "getUserMsgList", OldPaths::messages);
        login(srv, "updateUserMsgStatus", OldPaths::markRead);
        login(srv, "getbrokerules", OldPaths::violations);
        login(srv, "sfzocr", OldPaths::idCardOcr);
        login(srv, "sfzauth", OldPaths::idCardCheck);
        login(srv, "phoneauth", OldPaths::phoneAuth);
        login(srv, "jszauth", OldPaths::licenceAuth);
        login(srv, "validuser", OldPaths::validUser);
    }

    /** The body's user id (under this key) must be the logged-in user's. */
    static void own(BackendServer.Call c, String key) {
        String claimed = c.s(key);
        if (!claimed.isEmpty() && !claimed.equals(c.userId)) throw fail("无权操作其他用户的数据");
    }

    // ---- SMS code and login ----

    private static JsonElement sendCode(BackendServer.Call c) {
        String phone = c.s("phonenum");
        AccountPaths.sendCode(c, phone);
        JsonObject r = new JsonObject();
        r.addProperty("phonenum", phone);
        return r;
    }

    /** logintype 1: phone number and SMS code (a first login makes the user); 0: phone number and md5 password. */
    private static JsonElement login(BackendServer.Call c) {
        String phone = c.need("usercode", "请输入手机号");
        JsonObject user = c.db.find("users", "phonenumber", phone);
        if (c.i("logintype", 0) == 1) {
            AccountPaths.useCode(c, phone, c.s("validcode"));
            if (user == null) user = AccountPaths.newUser(c.db, phone);
        } else {
            String pw = c.need("password", "请输入密码");
            if (user == null || s(user, "userPassword").isEmpty() || !pw.equalsIgnoreCase(s(user, "userPassword"))) {
                throw fail("手机号或密码错误");
            }
        }
        AccountPaths.startSession(c, user);
        return loginResult(user);
    }

    /** The user as a login answers it (LoginResult), with the user's current token. */
    private static JsonObject loginResult(JsonObject u) {
        JsonObject r = new JsonObject();
        r.addProperty("logintoken", s(u, "token"));
        r.addProperty("userid", s(u, "userId"));
        r.addProperty("userlevel", Db.i(u, "userType", 1));
        r.addProperty("usernickname", s(u, "userNickname"));
        r.addProperty("userphonenum", s(u, "phonenumber"));
        r.addProperty("userstatus", AccountPaths.verified(u) ? 1 : 0);
        return r;
    }

    /** A new user with a password (md5 as the app sends it). */
    private static JsonElement register(BackendServer.Call c) {
        String phone = c.s("userphonenum").isEmpty() ? c.s("usercode") : c.s("userphonenum");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String pw = c.need("userpassword", "请输入密码");
        if (c.db.find("users", "phonenumber", phone) != null) throw fail("该手机号已注册");
        AccountPaths.useCode(c, phone, c.s("validcode"));
        JsonObject u = AccountPaths.newUser(c.db, phone);
        u.addProperty("userPassword", pw.toLowerCase());
        return new com.google.gson.JsonPrimitive("注册成功");
    }

    private static JsonElement resetPassword(BackendServer.Call c) {
        String phone = c.need("phonenum", "请输入手机号");
        String pw = c.need("password", "请输入新密码");
        JsonObject u = c.db.find("users", "phonenumber", phone);
        if (u == null) throw fail("该手机号未注册");
        AccountPaths.useCode(c, phone, c.s("validcode"));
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

    /** type 0: the nickname, 1: the mail address, 2: the address; answers the user as a login does (without a new token). */
    private static JsonElement changeUserInfo(BackendServer.Call c) {
        own(c, "userid");
        JsonObject u = c.me();
        int type = c.i("type", -1);
        if (type == 0) {
            u.addProperty("userNickname", c.need("value", "昵称不能为空"));
        } else if (type == 1) {
            String mail = c.need("value", "邮箱不能为空");
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确");
            u.addProperty("email", mail);
        } else if (type == 2) {
            u.addProperty("address", c.need("value", "地址不能为空"));
        } else {
            throw fail("不支持的修改类型");
        }
        u.addProperty("modifyTime", Db.now());
        return loginResult(u);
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
            // Cancel reason 1 by the user, 2 timed out; the score of the trip's rating.
            v.addProperty("ordercancelreason", Db.i(o, "orderStatus", 0) != OrderPaths.CANCELLED ? 0
                    : s(o, "orderCancelReason").contains("超时") ? 2 : 1);
            JsonObject rating = c.db.find("comments", "orderNo", s(o, "orderNo"));
            v.addProperty("ordersocre", rating == null ? 0 : (int) Db.d(rating, "evaluationScore", 0));
            if (rating != null) v.addProperty("orderappraisecontent", s(rating, "evaluationContent"));
            list.add(v);
        }
        JsonObject r = new JsonObject();
        r.add("orders", list);
        return r;
    }

    /** Cancels a reservation not yet picked up (cancelreason 1 by the user, 2 timed out). */
    private static JsonElement cancelOrder(BackendServer.Call c) {
        JsonObject body = new JsonObject();
        body.addProperty("orderNo", c.need("orderid", "订单不存在"));
        body.addProperty("cancelReason", c.i("cancelreason", 1) == 2 ? "超时未取车" : "用户取消");
        OrderPaths.cancelOrder(new BackendServer.Call(c.server, body, c.userId));
        return new com.google.gson.JsonPrimitive("订单已取消");
    }

    /** The state of an order (trip, top-up or deposit) after a payment. */
    private static JsonElement payResult(BackendServer.Call c) {
        JsonObject o = c.db.find("orders", "orderNo", c.need("orderNo", "订单不存在"));
        if (o == null) throw fail("订单不存在");
        JsonObject v = new JsonObject();
        v.addProperty("orderid", s(o, "orderNo"));
        v.addProperty("orderstatus", Db.i(o, "orderStatus", 0));
        v.addProperty("ordertype", Db.i(o, "orderType", 0));
        v.addProperty("orderuserid", s(o, "userId"));
        v.addProperty("ordercarid", s(o, "carId"));
        v.addProperty("createdtime", s(o, "orderTime"));
        v.addProperty("orderfee", Db.d(o, "orderAmountActually", Db.d(o, "orderAmountsPayable", 0)));
        v.addProperty("orderbeginplace", s(o, "palceCarLocation"));
        JsonObject r = new JsonObject();
        r.add("order", v);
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
        return sdkAnswer(s(pay, "orderNo"), answer, channel);
    }

    /** What the WeChat or Alipay SDK call needs, in this version's field names. */
    static JsonObject sdkAnswer(String orderid, JsonObject answer, String channel) {
        JsonObject r = new JsonObject();
        r.addProperty("orderid", orderid);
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
        AccountPaths.markRead(c, id);
        JsonObject r = new JsonObject();
        r.addProperty("msgId", id);
        return r;
    }

    // ---- traffic violations ----

    /** The user's violations, pending (0) before handled (1), newest first; status 0 or 1 picks one kind, 2 both. */
    private static JsonElement violations(BackendServer.Call c) {
        own(c, "userid");
        int status = c.i("status", 2);
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonObject v : c.db.where("violations", "userId", c.userId)) {
            if (status == 2 || Db.i(v, "status", 0) == status) mine.add(v);
        }
        mine.sort(java.util.Comparator.comparing((JsonObject v) -> Db.i(v, "status", 0))
                .thenComparing(java.util.Comparator.comparing((JsonObject v) -> s(v, "createTime")).reversed()));
        JsonArray list = new JsonArray();
        for (JsonObject v : mine) list.add(violationBean(c.db, v));
        JsonObject r = new JsonObject();
        r.add("brokeRulesList", list);
        return r;
    }

    /** A violation as the older version lists it, with its car's plate, VIN and engine number. */
    static JsonObject violationBean(Db db, JsonObject v) {
        JsonObject car = db.find("cars", "id", s(v, "carId"));
        JsonObject r = new JsonObject();
        r.addProperty("brId", Db.i(v, "id", 0));
        r.addProperty("brCarId", s(v, "carId"));
        r.addProperty("brOrderId", s(v, "orderNo"));
        r.addProperty("brCarPlateno", car == null ? "" : s(car, "carPlateno"));
        r.addProperty("brCreateTime", s(v, "createTime"));
        r.addProperty("brScore", Db.i(v, "score", 0));
        r.addProperty("brFine", Db.i(v, "fine", 0));
        r.addProperty("brCity", s(v, "city"));
        r.addProperty("brAddress", s(v, "address"));
        r.addProperty("brDescription", s(v, "description"));
        r.addProperty("brCode", s(v, "code"));
        r.addProperty("brVinno", car == null ? "" : s(car, "vin"));
        r.addProperty("brEngineno", car == null ? "" : s(car, "engineNumber"));
        r.addProperty("brStatus", Db.i(v, "status", 0));
        return r;
    }

    // ---- identity verification (the same user fields as the current version's ID card and licence paths) ----

    /** The ID card front's name, number and sex, read from the QR code the picture shows (as the current version's OCR does). */
    private static JsonElement idCardOcr(BackendServer.Call c) {
        own(c, "userid");
        JsonObject r = AccountPaths.readImageText(java.util.Arrays.asList("name", "idcard", "sex"),
                c.need("idcardfront", "请上传身份证正面"));
        String id = s(r, "idcard");
        if (s(r, "name").isEmpty() || id.isEmpty()) throw fail("未能识别身份证信息，请重新拍摄");
        r.addProperty("sex", AccountPaths.first(s(r, "sex"),
                id.matches("\\d{17}[\\dXx]") ? ((id.charAt(16) - '0') % 2 == 1 ? "男" : "女") : ""));
        return r;
    }

    private static JsonObject message(String text) {
        JsonObject r = new JsonObject();
        r.addProperty("message", text);
        return r;
    }

    private static JsonElement idCardCheck(BackendServer.Call c) {
        own(c, "userid");
        String name = c.need("truename", "请填写真实姓名");
        String num = AccountPaths.checkIdNumber(c, c.need("idcardnum", "请填写身份证号"));
        JsonObject u = c.me();
        u.addProperty("trueName", name);
        u.addProperty("idCardNum", num);
        return message("身份证信息核验通过");
    }

    /** The account's own phone number with the checked ID card and its two photos: the ID card is authenticated. */
    private static JsonElement phoneAuth(BackendServer.Call c) {
        own(c, "userid");
        JsonObject u = c.me();
        if (!c.s("userphone").equals(s(u, "phonenumber"))) throw fail("手机号与账号绑定的手机号不一致");
        String num = c.need("idcardnum", "请填写身份证号");
        if (s(u, "idCardNum").isEmpty()) throw fail("请先完成身份证核验");
        if (!num.equalsIgnoreCase(s(u, "idCardNum")) || !c.s("truename").equals(s(u, "trueName"))) throw fail("身份信息与核验的不一致");
        u.addProperty("idCardFront", c.need("idcardfront", "请上传身份证正面"));
        u.addProperty("idCardBack", c.need("idcardback", "请上传身份证反面"));
        if (c.s("sex").equals("男") || c.s("sex").equals("女")) u.addProperty("sex", c.s("sex").equals("男") ? "0" : "1");
        u.addProperty("idCardAuth", true);
        u.addProperty("idCardAuthTime", Db.now());
        AccountPaths.updateVerified(u);
        return message("手机认证通过");
    }

    private static JsonElement licenceAuth(BackendServer.Call c) {
        own(c, "userid");
        JsonObject u = c.me();
        if (!Db.b(u, "idCardAuth")) throw fail("请先完成身份证认证");
        String file = c.need("filenumber", "档案编号不可为空");
        String front = c.need("driverlicensefront", "请上传驾驶证主页");
        String back = c.need("driverlicenseback", "请上传驾驶证副页");
        if (!c.s("idcard").isEmpty() && !c.s("idcard").equalsIgnoreCase(s(u, "idCardNum"))) throw fail("驾驶证与实名认证的身份证号不一致");
        if (!c.s("username").isEmpty() && !c.s("username").equals(s(u, "trueName"))) throw fail("驾驶证与实名认证的姓名不一致");
        u.addProperty("licenceFileNumber", file);
        u.addProperty("driverLicenseFront", front);
        u.addProperty("driverLicenseBack", back);
        u.addProperty("licenceAuth", true);
        u.addProperty("licenceAuthTime", Db.now());
        AccountPaths.updateVerified(u);
        return message("驾驶证认证通过");
    }

    /** Everything at once: selfie, ID card (name, number, photos), the account's phone, licence (file number, photos). */
    private static JsonElement validUser(BackendServer.Call c) {
        JsonObject u = c.me();
        String name = c.need("truename", "请填写真实姓名");
        String num = AccountPaths.checkIdNumber(c, c.need("idcardnum", "请填写身份证号"));
        if (!c.s("userphone").equals(s(u, "phonenumber"))) throw fail("手机号与账号绑定的手机号不一致");
        String file = c.need("driverlicensenum", "档案编号不可为空");
        String photo = c.need("userphoto", "请上传本人照片");
        String idFront = c.need("idcardfront", "请上传身份证正面"), idBack = c.need("idcardback", "请上传身份证反面");
        String dlFront = c.need("driverlicensefront", "请上传驾驶证主页"), dlBack = c.need("driverlicenseback", "请上传驾驶证副页");
        u.addProperty("trueName", name);
        u.addProperty("idCardNum", num);
        u.addProperty("userPhoto", photo);
        u.addProperty("idCardFront", idFront);
        u.addProperty("idCardBack", idBack);
        u.addProperty("idCardAuth", true);
        u.addProperty("idCardAuthTime", Db.now());
        u.addProperty("licenceFileNumber", file);
        u.addProperty("driverLicenseFront", dlFront);
        u.addProperty("driverLicenseBack", dlBack);
        u.addProperty("licenceAuth", true);
        u.addProperty("licenceAuthTime", Db.now());
        AccountPaths.updateVerified(u);
        return new com.google.gson.JsonPrimitive("认证资料已提交");
    }
}
