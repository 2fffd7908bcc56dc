// Stand-in for the app's backend (the real one can't be had here): account paths — SMS code and
// login, the user's profile, identity and licence checks (OCR and auth), messages, and the user's
// own lists (addresses, bank cards, invoice titles, invoices, reimbursements).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static standin.backend.BackendServer.fail;
import static standin.backend.Db.s;

final class AccountPaths {
    private AccountPaths() {
    }

    static void register(BackendServer srv) {
        srv.open("/system/sms/sendValidCode", AccountPaths::sendValidCode);
        srv.open("/auth/login", AccountPaths::login);
        srv.login("/system/user/selectUserById", c -> Db.shape(Beans.of("UserInfo"), c.me()));
        srv.login("/system/user/updateUser", AccountPaths::updateUser);

        srv.login("/system/user/authentication/idCardOCR", AccountPaths::idCardOcr);
        srv.login("/system/user/authentication/idCardAuth", AccountPaths::idCardAuth);
        srv.login("/system/user/authentication/jszOCR", AccountPaths::licenceOcr);
        srv.login("/system/user/authentication/jszAuth", AccountPaths::licenceAuth);

        srv.login("/system/station/selectStationMessageList", AccountPaths::messages);
        srv.login("/system/station/selectStationMsgUnreadCount", AccountPaths::unreadCount);
        srv.login("/system/station/updateReadStatusStationMessage", AccountPaths::markRead);

        srv.login("/system/address/selectUserAddressList", c -> mine(c, "addresses", "AddressBean"));
        srv.login("/system/address/addUsrAddress", c -> saveAddress(c, false));
        srv.login("/system/address/updateUserAddress", c -> saveAddress(c, true));
        srv.login("/system/address/deleteUserAddressById", c -> delete(c, "addresses", "地址不存在"));

        srv.login("/system/bank/selectBankList", c -> mine(c, "banks", "BankListBean"));
        srv.login("/system/bank/addBank", c -> saveBank(c, false));
        srv.login("/system/bank/updateBank", c -> saveBank(c, true));

        srv.login("/system/billing/selectComapnyBillingList", c -> mine(c, "invoiceTitles", "InvoiceBean"));
        srv.login("/system/billing/addComapnyBilling", c -> saveInvoiceTitle(c, false));
        srv.login("/system/billing/updateComapnyBilling", c -> saveInvoiceTitle(c, true));
        srv.login("/system/information/addBilling", AccountPaths::addBilling);
        srv.login("/system/information/selectBillingInformationList", c -> mine(c, "bills", "BillBean"));

        srv.login("/system/toreimburse/selectToreimburseList", c -> mine(c, "reimbursements", "ReimbursementBean"));
        srv.login("/system/toreimburse/addToreimburse", c -> saveReimbursement(c, false));
        srv.login("/system/toreimburse/updateToreimburse", c -> saveReimbursement(c, true));
    }

    // ---- SMS code and login ----

    private static JsonElement sendValidCode(BackendServer.Call c) {
        sendCode(c, c.s("phoneNumber"));
        return JsonNull.INSTANCE;
    }

    /** The SMS gateway: a new code for the phone, printed, valid for the codeSeconds setting. */
    static void sendCode(BackendServer.Call c, String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        String code = String.format("%06d", c.server.random.nextInt(1_000_000));
        JsonObject rec = c.db.find("smsCodes", "phone", phone);
        if (rec == null) rec = c.db.add("smsCodes", new JsonObject());
        rec.addProperty("phone", phone);
        rec.addProperty("code", code);
        rec.addProperty("expiresAt", System.currentTimeMillis() + (long) c.db.settingNum("codeSeconds", 300) * 1000);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
    }

    /** The SMS code last sent to the phone must match (and is used up). */
    static void useCode(BackendServer.Call c, String phone, String code) {
        JsonObject sent = c.db.find("smsCodes", "phone", phone);
        if (sent == null || Db.d(sent, "expiresAt", 0) < System.currentTimeMillis()) throw fail("验证码已失效，请重新获取");
        if (!s(sent, "code").equals(code)) throw fail("验证码错误");
        c.db.t("smsCodes").remove(sent);
    }

    /** A new session for the user: its token, valid for the tokenSeconds setting. */
    static String startSession(BackendServer.Call c, JsonObject user) {
        String token = c.server.randomHex(24);
        JsonObject session = c.db.add("sessions", new JsonObject());
        session.addProperty("token", token);
        session.addProperty("userId", s(user, "userId"));
        session.addProperty("expiresAt", System.currentTimeMillis() + (long) c.db.settingNum("tokenSeconds", 7200) * 1000);
        user.addProperty("token", token);
        user.addProperty("loginDate", Db.now());
        return token;
    }

    private static JsonElement login(BackendServer.Call c) {
        String phone = c.s("phoneNumber");
        useCode(c, phone, c.s("validCode"));

        JsonObject user = c.db.find("users", "phonenumber", phone);
        if (user == null) user = newUser(c.db, phone);
        String token = startSession(c, user);
        user.addProperty("loginIp", "127.0.0.1");

        JsonObject bean = new JsonObject();
        bean.addProperty("accessToken", token);
        bean.addProperty("expiresIn", String.valueOf((long) c.db.settingNum("tokenSeconds", 7200)));
        bean.add("user", Db.shape(Beans.of("User"), user));
        return bean;
    }

    /** A first login creates the user with an empty wallet and the coupons given to new users. */
    static JsonObject newUser(Db db, String phone) {
        JsonObject u = new JsonObject();
        String id = db.nextId("U");
        u.addProperty("userId", id);
        u.addProperty("phonenumber", phone);
        u.addProperty("userAccount", phone);
        u.addProperty("userNickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("userType", 1);
        u.addProperty("userStatus", "0");
        u.addProperty("status", "0");
        u.addProperty("delFlag", "0");
        u.addProperty("userSource", "android");
        u.addProperty("createTime", Db.now());
        u.addProperty("createUser", id);
        u.addProperty("version", "1");
        db.add("users", u);
        for (JsonObject t : db.t("couponTemplates")) {
            if (Db.b(t, "grantOnRegister")) OrderPaths.grantCoupon(db, id, t);
        }
        return u;
    }

    private static JsonElement updateUser(BackendServer.Call c) {
        JsonObject u = c.me();
        String email = c.s("email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确");
        if (c.body.has("userNickname") && c.s("userNickname").isEmpty()) throw fail("昵称不能为空");
        Db.put(u, c.body, "email", "userNickname", "userImage");
        u.addProperty("modifyTime", Db.now());
        u.addProperty("modifyUser", c.userId);
        return JsonNull.INSTANCE;
    }

    // ---- identity (ID card) and driving licence ----

    private static final Pattern FIELD = Pattern.compile("([A-Za-z_]+)[=:]([^;&\\p{Cntrl}\\uFFFD]{1,64})");

    /**
     * Reads the "key=value" / "key: value" lines of the QR code each uploaded picture shows (a QR code
     * survives the app's re-encoding, where text stored in the file does not); only the given keys are
     * kept. A picture without a readable QR code gives nothing.
     */
    static JsonObject readImageText(List<String> keys, String... base64Images) {
        JsonObject out = new JsonObject();
        for (String img : base64Images) {
            if (img == null || img.isEmpty()) continue;
            String b64 = img.startsWith("data:") && img.contains(",") ? img.substring(img.indexOf(',') + 1) : img;
            Matcher m;
            try {
                m = FIELD.matcher(qrText(ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(b64)))));
            } catch (IllegalArgumentException | IOException e) {
                continue;
            }
            while (m.find()) {
                if (keys.contains(m.group(1)) && !out.has(m.group(1))) out.addProperty(m.group(1), m.group(2).trim());
            }
        }
        return out;
    }

    /** The text of the QR code in the picture, or "" (no picture, no QR code). */
    private static String qrText(BufferedImage image) {
        if (image == null) return "";
        int w = image.getWidth(), h = image.getHeight();
        LuminanceSource source = new RGBLuminanceSource(w, h, image.getRGB(0, 0, w, h, null, 0, w));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        for (Binarizer b : new Binarizer[]{new HybridBinarizer(source), new GlobalHistogramBinarizer(source)}) {
            try {
                return new QRCodeReader().decode(new BinaryBitmap(b), hints).getText();
            } catch (ReaderException e) {
                // try the next binarizer
            }
        }
        return "";
    }

    /** First non-empty value among the candidates. */
    static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return "";
    }

    private static final List<String> ID_KEYS =
            Arrays.asList("name", "idcard", "sex", "nation", "birthday", "address", "timelimit", "authority");

    private static JsonElement idCardOcr(BackendServer.Call c) {
        String front = c.need("idCardFront", "请上传身份证正面");
        String back = c.need("idCardBack", "请上传身份证反面");
        JsonObject r = readImageText(ID_KEYS, front, back);
        String id = s(r, "idcard");
        if (s(r, "name").isEmpty() || id.isEmpty()) throw fail("未能识别身份证信息，请重新拍摄");
        boolean idOk = id.matches("\\d{17}[\\dXx]");
        r.addProperty("sex", first(s(r, "sex"), idOk ? ((id.charAt(16) - '0') % 2 == 1 ? "男" : "女") : ""));
        r.addProperty("birthday", first(s(r, "birthday"),
                idOk ? id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14) : ""));
        return Db.shape(Beans.of("IDCardInfoBean"), r);
    }

    private static JsonElement idCardAuth(BackendServer.Call c) {
        String name = c.need("trueName", "请填写真实姓名");
        String num = checkIdNumber(c, c.need("idCardNum", "请填写身份证号"));
        c.need("idCardFront", "请上传身份证正面");
        c.need("idCardBack", "请上传身份证反面");
        JsonObject u = c.me();
        u.addProperty("trueName", name);
        u.addProperty("idCardNum", num);
        Db.put(u, c.body, "sex", "idCardFront", "idCardBack");
        u.addProperty("idCardAuth", true);
        u.addProperty("idCardAuthTime", Db.now());
        updateVerified(u);
        return JsonNull.INSTANCE;
    }

    /** The ID number is checked (form, no other account holds it); answers it in upper case. */
    static String checkIdNumber(BackendServer.Call c, String num) {
        if (!num.matches("\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
        for (JsonObject other : c.db.where("users", "idCardNum", num.toUpperCase())) {
            if (!c.userId.equals(s(other, "userId"))) throw fail("该身份证已被其他账号认证");
        }
        return num.toUpperCase();
    }

    private static final List<String> LICENCE_KEYS = Arrays.asList("file_number", "type", "end_date", "begin_date",
            "name", "idcard", "sex", "address", "birthday", "nationality", "firstGetDocDate", "record", "barcode");

    private static JsonElement licenceOcr(BackendServer.Call c) {
        String front = c.need("driverLicenseFrontPhoto", "请上传驾驶证正面");
        String back = c.need("driverLicenseBackPhoto", "请上传驾驶证反面");
        JsonObject r = readImageText(LICENCE_KEYS, front, back);
        if (s(r, "file_number").isEmpty() && s(r, "name").isEmpty() && s(r, "idcard").isEmpty()) {
            throw fail("未能识别驾驶证信息，请重新拍摄");
        }
        return Db.shape(Beans.of("DriverLicenseBean"), r);
    }

    private static JsonElement licenceAuth(BackendServer.Call c) {
        JsonObject u = c.me();
        if (!Db.b(u, "idCardAuth")) throw fail("请先完成身份证认证");
        String file = c.need("fileNumber", "档案编号不可为空");
        c.need("driverLicenseFront", "请上传驾驶证正面");
        c.need("driverLicenseBack", "请上传驾驶证反面");
        c.need("emergencyContact", "请填写紧急联系人");
        if (!c.s("emergencyContactNumber").matches("1\\d{10}")) throw fail("紧急联系人手机号格式不正确");
        String num = c.s("idCardNum");
        if (!num.isEmpty() && !num.equalsIgnoreCase(s(u, "idCardNum"))) throw fail("驾驶证与实名认证的身份证号不一致");
        String name = c.s("trueName");
        if (!name.isEmpty() && !name.equals(s(u, "trueName"))) throw fail("驾驶证与实名认证的姓名不一致");
        u.addProperty("licenceFileNumber", file);
        Db.put(u, c.body, "driverLicenseFront", "driverLicenseBack", "emergencyContact", "emergencyContactNumber");
        u.addProperty("licenceAuth", true);
        u.addProperty("licenceAuthTime", Db.now());
        updateVerified(u);
        return JsonNull.INSTANCE;
    }

    /** A user is verified (may reserve) once both the ID card and the licence are authenticated. */
    static boolean verified(JsonObject u) {
        return Db.b(u, "idCardAuth") && Db.b(u, "licenceAuth");
    }

    static void updateVerified(JsonObject u) {
        u.addProperty("userStatus", verified(u) ? "1" : "0");
    }

    // ---- messages ----

    /** Messages to this user plus the ones to everybody (userId ""), newest first. */
    static List<JsonObject> visibleMessages(BackendServer.Call c) {
        List<JsonObject> out = new ArrayList<>(c.db.where("messages", "userId", c.userId));
        out.addAll(c.db.where("messages", "userId", ""));
        out.sort(Comparator.comparing((JsonObject m) -> s(m, "sendTime")).reversed());
        return out;
    }

    static JsonObject readBy(JsonObject m) {
        if (!m.has("readBy")) m.add("readBy", new JsonObject());
        return m.getAsJsonObject("readBy");
    }

    private static JsonElement messages(BackendServer.Call c) {
        JsonArray a = new JsonArray();
        for (JsonObject m : Db.match(visibleMessages(c), c.body, "messageType")) {
            JsonObject v = m.deepCopy();
            String readTime = s(readBy(m), c.userId);
            v.addProperty("readStatus", readTime.isEmpty() ? 0 : 1);
            v.addProperty("readTime", readTime);
            v.addProperty("userId", c.userId);
            a.add(Db.shape(Beans.of("InfoBean"), v));
        }
        return a;
    }

    private static JsonElement unreadCount(BackendServer.Call c) {
        int n = 0;
        for (JsonObject m : visibleMessages(c)) if (!readBy(m).has(c.userId)) n++;
        return new com.google.gson.JsonPrimitive(n);
    }

    private static JsonElement markRead(BackendServer.Call c) {
        markRead(c, c.need("id", "消息不存在"));
        return JsonNull.INSTANCE;
    }

    /** The user has read the message with this id (the first reading time stays). */
    static void markRead(BackendServer.Call c, String id) {
        for (JsonObject m : visibleMessages(c)) {
            if (id.equals(s(m, "id"))) {
                if (!readBy(m).has(c.userId)) readBy(m).addProperty(c.userId, Db.now());
                return;
            }
        }
        throw fail("消息不存在");
    }

    // ---- the user's own lists ----

    /** The user's records in a table, newest first, in the bean's shape. */
    static JsonArray mine(BackendServer.Call c, String table, String bean) {
        List<JsonObject> list = new ArrayList<>(c.db.where(table, "userId", c.userId));
        java.util.Collections.reverse(list);
        return Db.shapeAll(Beans.of(bean), list);
    }

    /** The user's record with the posted id (for update/delete), or a refusal. */
    static JsonObject own(BackendServer.Call c, String table, String idKey, String missing) {
        JsonObject r = c.db.find(table, "id", c.s(idKey));
        if (r == null || !c.userId.equals(s(r, "userId"))) throw fail(missing);
        return r;
    }

    private static JsonElement delete(BackendServer.Call c, String table, String missing) {
        c.db.t(table).remove(own(c, table, "id", missing));
        return JsonNull.INSTANCE;
    }

    /** Adds a new record for the user, or (update) changes the user's record with the posted id. */
    private static JsonObject upsert(BackendServer.Call c, String table, boolean update, String prefix, String missing) {
        JsonObject r;
        if (update) {
            r = own(c, table, "id", missing);
            r.addProperty("modifyTime", Db.now());
            r.addProperty("modifyUser", c.userId);
        } else {
            r = c.db.add(table, new JsonObject());
            r.addProperty("id", c.db.nextId(prefix));
            r.addProperty("userId", c.userId);
            r.addProperty("createTime", Db.now());
        }
        return r;
    }

    private static JsonElement saveAddress(BackendServer.Call c, boolean update) {
        c.need("addressee", "请填写收件人");
        if (!c.s("phonenumber").matches("1\\d{10}")) throw fail("手机号格式不正确");
        c.need("addressDetail", "请填写详细地址");
        JsonObject r = upsert(c, "addresses", update, "AD", "地址不存在");
        Db.put(r, c.body, "addressee", "phonenumber", "addressDetail", "province", "city", "area");
        r.addProperty("createUser", c.userId);
        r.addProperty("delStatus", "0");
        r.addProperty("version", String.valueOf(Db.i(r, "version", 0) + 1));
        return JsonNull.INSTANCE;
    }

    private static JsonElement saveBank(BackendServer.Call c, boolean update) {
        c.need("bankName", "请填写开户银行");
        c.need("userName", "请填写持卡人姓名");
        if (!c.s("bankNo").matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
        JsonObject r = upsert(c, "banks", update, "BK", "银行卡不存在");
        Db.put(r, c.body, "bankName", "userName", "bankNo", "bankAccount");
        return JsonNull.INSTANCE;
    }

    private static JsonElement saveInvoiceTitle(BackendServer.Call c, boolean update) {
        c.need("companyName", "请填写企业名称");
        if (!c.s("taxNumber").matches("[0-9A-Za-z]{15,20}")) throw fail("纳税人识别号格式不正确");
        JsonObject r = upsert(c, "invoiceTitles", update, "IT", "发票抬头不存在");
        Db.put(r, c.body, "companyName", "taxNumber", "address", "bankAccount", "bankNo", "tellphone");
        return JsonNull.INSTANCE;
    }

    /** An invoice for paid trip orders of the user that have no invoice yet; the amount is theirs. */
    private static JsonElement addBilling(BackendServer.Call c) {
        JsonElement list = c.body.get("billingInformationList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw fail("请选择需要开票的订单");
        int type = c.i("billingType", 0);
        if (type != 1 && type != 2) throw fail("请选择发票类型");
        String company = c.need("comapnyId", type == 1 ? "请选择企业" : "请输入个人姓名");
        if (type == 1) {
            JsonObject title = c.db.find("invoiceTitles", "id", company);
            if (title == null || !c.userId.equals(s(title, "userId"))) throw fail("发票抬头不存在");
        }
        if (!c.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确");
        List<JsonObject> orders = new ArrayList<>();
        double total = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = c.db.find("orders", "orderNo", s(e.getAsJsonObject(), "orderNo"));
            if (o == null || !c.userId.equals(s(o, "userId")) || !OrderPaths.invoiceable(o)
                    || orders.contains(o)) throw fail("订单不可开票: " + s(e.getAsJsonObject(), "orderNo"));
            orders.add(o);
            total += Db.d(o, "orderAmountActually", 0);
        }
        JsonObject bill = c.db.add("bills", new JsonObject());
        bill.addProperty("id", c.db.nextId("BL"));
        bill.addProperty("userId", c.userId);
        bill.addProperty("billingAmount", Db.money(total));
        bill.addProperty("billingType", String.valueOf(type));
        bill.addProperty("billingContent", c.i("billingContent", 1));
        bill.addProperty("billingStatus", 0);
        bill.addProperty("billingTime", Db.now());
        bill.addProperty("comapnyId", company);
        Db.put(bill, c.body, "email", "remark");
        JsonArray nos = new JsonArray();
        for (JsonObject o : orders) {
            o.addProperty("isBillingInformation", 1);
            nos.add(s(o, "orderNo"));
        }
        bill.add("orderNos", nos);
        return JsonNull.INSTANCE;
    }

    private static JsonElement saveReimbursement(BackendServer.Call c, boolean update) {
        JsonObject order = c.db.find("orders", "orderNo", c.s("orderNo"));
        if (order == null || !c.userId.equals(s(order, "userId"))) throw fail("订单不存在");
        c.need("accountNumber", "输入收款账号");
        int method = c.i("paymentMethod", 0);
        if (method != 1 && method != 2) throw fail("未选择收款方式");
        double parking = c.d("parkingFee", 0), fuel = c.d("toreimbursePrice", 0);
        if (parking <= 0 && fuel <= 0) throw fail("请填写报销金额");
        if (parking > 0 && c.s("parkingFeeBill").isEmpty()) throw fail("请上传停车费票据");
        if (fuel > 0 && c.s("toreimburseBill").isEmpty()) throw fail("请上传加油费票据");
        JsonObject r;
        if (update) {
            r = own(c, "reimbursements", "id", "报销单不存在");
            int st = Db.i(r, "toreimburseStatus", 0);
            if (st != 1 && st != 3) throw fail("报销单已处理，不能修改");
        } else {
            r = upsert(c, "reimbursements", false, "RB", "");
        }
        Db.put(r, c.body, "orderNo", "accountNumber", "paymentMethod", "parkingFee", "parkingFeeBill",
                "toreimbursePrice", "toreimburseBill");
        r.addProperty("toreimburseStatus", 1);
        return Db.shape(Beans.of("ToreimburseBean"), r);
    }
}
