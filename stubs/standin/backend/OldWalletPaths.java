// Stand-in for the app's backend (the real one can't be had here): the older version's wallet
// paths (com.cq.gdql.api.Api, POST /old/<method name>, OldPaths' envelope) — deposit by the
// Ping An bank page (a pending payment, like every WeChat/Alipay one), deposit refund, earnings
// withdrawal, invoices and reimbursements. They work on the current version's tables (users,
// orders, payments, depositRefunds, withdrawals, bills, reimbursements). Also the bank's page:
// GET /bank/pay.html and /bank/result.html stand in for Ping An's pages (an outside service).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static standin.backend.BackendServer.fail;
import static standin.backend.Db.s;

final class OldWalletPaths {
    private OldWalletPaths() {
    }

    /** Pay type of a Ping An bank payment (DepositActivity's payType 4). */
    static final int BY_PINGAN = 4;

    static void register(BackendServer srv) {
        srv.route("/old/preparedOrder", OldPaths.OLD, true, OldWalletPaths::preparedOrder);
        srv.route("/old/checkOrderPay", OldPaths.OLD, true, OldWalletPaths::checkOrderPay);
        // The plain-value calls (@Query, no body) carry no token: the value names the user or order.
        srv.route("/old/getalldeposit", OldPaths.OLD, false, OldWalletPaths::paidDeposits);
        srv.route("/old/returndeposit", OldPaths.OLD, true, OldWalletPaths::returnDeposit);
        srv.route("/old/getdrawcashs", OldPaths.OLD, false, OldWalletPaths::withdrawals);
        srv.route("/old/adddrawcash", OldPaths.OLD, true, OldWalletPaths::withdraw);
        srv.route("/old/orderreceipt", OldPaths.OLD, true, OldWalletPaths::invoice);
        srv.route("/old/getreceiptlog", OldPaths.OLD, true, OldWalletPaths::invoices);
        srv.route("/old/getreturndepositdetail", OldPaths.OLD, false, OldWalletPaths::reimbursement);
        srv.route("/old/addreimbursement", OldPaths.OLD, true, OldWalletPaths::addReimbursement);
    }

    // ---- deposit through the Ping An bank page ----

    /** type 1: the time-share deposit; a pending deposit payment whose number is the bank order code. */
    private static JsonElement preparedOrder(BackendServer.Call c) {
        OldPaths.own(c, "userid");
        JsonObject u = c.me();
        double amount = Db.money(c.d("amount", 0));
        if (c.i("type", 0) != 1) throw fail("不支持的业务类型");
        if (Db.i(u, "depositStatus", 0) == 1) throw fail("押金已缴纳");
        if (Db.i(u, "depositStatus", 0) == 2) throw fail("押金退还中");
        double need = c.db.t("deposits").isEmpty() ? 0 : Db.d(c.db.t("deposits").get(0), "depositAmt", 0);
        if (amount != need) throw fail("押金金额应为" + CarPaths.text(need) + "元");
        JsonObject o = c.db.add("orders", new JsonObject());
        o.addProperty("orderNo", "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.db.nextId(""));
        o.addProperty("userId", c.userId);
        o.addProperty("orderType", OrderPaths.DEPOSIT);
        o.addProperty("orderStatus", OrderPaths.TOPUP_UNPAID);
        o.addProperty("orderTime", Db.now());
        o.addProperty("orderAmountsPayable", amount);
        o.addProperty("orderAmountActually", amount);
        JsonObject p = c.db.add("payments", new JsonObject());
        p.addProperty("outTradeNo", "PA" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.db.nextId(""));
        p.addProperty("userId", c.userId);
        p.addProperty("kind", "deposit");
        p.addProperty("channel", "pingan");
        p.addProperty("payType", BY_PINGAN);
        p.addProperty("amount", amount);
        p.addProperty("orderNo", s(o, "orderNo"));
        p.addProperty("couponId", "");
        p.addProperty("status", "pending");
        p.addProperty("createTime", Db.now());
        JsonObject r = new JsonObject();
        r.addProperty("bankOrderCode", s(p, "outTradeNo"));
        r.addProperty("mdUrl", "http://127.0.0.1:" + c.server.port() + "/bank/pay.html?orderNo=" + s(p, "outTradeNo"));
        return r;
    }

    /** status 1 once the payment is paid, else 0. */
    private static JsonElement checkOrderPay(BackendServer.Call c) {
        JsonObject p = c.db.find("payments", "outTradeNo", c.need("bankOrderNo", "缺少银行订单号"));
        if (p == null || !c.userId.equals(s(p, "userId"))) throw fail("订单不存在");
        JsonObject r = new JsonObject();
        r.addProperty("bankOrderNo", s(p, "outTradeNo"));
        r.addProperty("status", "paid".equals(s(p, "status")) ? 1 : 0);
        return r;
    }

    /** The bank's pages: the payment page names the order and links to the result page. */
    static String bankPage(Db db, String path, String orderNo) {
        JsonObject p = db.find("payments", "outTradeNo", orderNo);
        if (p == null || !"pingan".equals(s(p, "channel"))) return null;
        String amount = CarPaths.text(Db.d(p, "amount", 0));
        if (path.equals("/bank/result.html")) {
            return "<html><body><h3>平安银行</h3><p>订单 " + orderNo + "："
                    + ("paid".equals(s(p, "status")) ? "已支付" : "未支付") + "</p></body></html>";
        }
        return "<html><body><h3>平安银行 押金支付</h3><p>订单 " + orderNo + "，金额 " + amount + " 元</p>"
                + "<a href=\"result.html?orderNo=" + orderNo + "\">完成</a></body></html>";
    }

    // ---- deposit refund ----

    /** The user's paid deposit orders; returndepositstatus 1 while a refund is asked for. */
    private static JsonElement paidDeposits(BackendServer.Call c) {
        String userId = c.need("orderno", "缺少用户");
        JsonObject u = c.db.find("users", "userId", userId);
        JsonArray list = new JsonArray();
        for (JsonObject o : c.db.where("orders", "userId", userId)) {
            if (Db.i(o, "orderType", 0) != OrderPaths.DEPOSIT || OrderPaths.status(o) != OrderPaths.TOPUP_PAID) continue;
            JsonObject v = new JsonObject();
            v.addProperty("orderid", s(o, "orderNo"));
            v.addProperty("ordertype", OrderPaths.DEPOSIT);
            v.addProperty("orderstatus", OrderPaths.status(o));
            v.addProperty("orderuserid", userId);
            v.addProperty("orderfee", Db.d(o, "orderAmountActually", 0));
            v.addProperty("orderpaytime", s(o, "payTime"));
            v.addProperty("createdtime", s(o, "orderTime"));
            v.addProperty("returndepositstatus", u != null && Db.i(u, "depositStatus", 0) == 2 ? 1 : 0);
            list.add(v);
        }
        return list;
    }

    /** A refund of the paid deposit (the orders ticked); it is then "being refunded" (2), as the current version's request does. */
    private static JsonElement returnDeposit(BackendServer.Call c) {
        OldPaths.own(c, "userid");
        JsonObject u = c.me();
        if (c.need("orderids", "请选择需要退还的押金").replace(",", "").isEmpty()) throw fail("请选择需要退还的押金");
        if (Db.i(u, "depositStatus", 0) != 1) throw fail("押金未缴纳或已在退还中");
        for (String no : c.s("orderids").split(",")) {
            if (no.isEmpty()) continue;
            JsonObject o = c.db.find("orders", "orderNo", no);
            if (o == null || !c.userId.equals(s(o, "userId")) || Db.i(o, "orderType", 0) != OrderPaths.DEPOSIT
                    || OrderPaths.status(o) != OrderPaths.TOPUP_PAID) throw fail("押金订单不存在: " + no);
        }
        for (JsonObject o : c.db.where("orders", "userId", c.userId)) {
            if (OrderPaths.ongoing(o)) throw fail("您有未完成的订单，暂不能退押金");
        }
        JsonObject r = c.db.add("depositRefunds", new JsonObject());
        r.addProperty("id", c.db.nextId("DR"));
        r.addProperty("userId", c.userId);
        r.addProperty("orderNos", c.s("orderids"));
        r.addProperty("applyAmt", Db.d(u, "depositAmount", 0));
        r.addProperty("applyTime", Db.now());
        r.addProperty("auditStatus", 1);
        u.addProperty("depositStatus", 2);
        return new JsonPrimitive("押金退还申请已提交");
    }

    // ---- earnings withdrawal ----

    /** The user's withdrawals (called with the user id as "endTime"), newest first. */
    private static JsonElement withdrawals(BackendServer.Call c) {
        String userId = c.need("endTime", "缺少用户");
        List<JsonObject> mine = new ArrayList<>(c.db.where("withdrawals", "userId", userId));
        java.util.Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (JsonObject w : mine) {
            JsonObject v = new JsonObject();
            v.addProperty("drawcashid", s(w, "id"));
            v.addProperty("userid", userId);
            v.addProperty("accountno", s(w, "applyAccount"));
            v.addProperty("openingbank", s(w, "openingBank"));
            v.addProperty("drawcashfee", Db.d(w, "applyAmt", 0));
            v.addProperty("actuallyfee", Db.d(w, "applyAmt", 0));
            v.addProperty("returntype", Db.i(w, "returnType", 0));
            v.addProperty("returnstatus", Db.i(w, "auditStatus", 1) - 1);
            v.addProperty("createdtime", s(w, "applyTime"));
            v.addProperty("completetime", s(w, "auditTime"));
            list.add(v);
        }
        return list;
    }

    /** returntype 0 WeChat, 1 Alipay, 2 bank card (with opening bank); at most the user's earnings. */
    private static JsonElement withdraw(BackendServer.Call c) {
        OldPaths.own(c, "userid");
        JsonObject u = c.me();
        double amt = Db.money(c.d("drawcashfee", 0));
        if (amt <= 0) throw fail("请输入提现金额");
        if (amt > Db.d(u, "income", 0)) throw fail("提现金额不能大于可提现收益");
        int type = c.i("returntype", -1);
        if (type < 0 || type > 2) throw fail("请选择提现方式");
        c.need("accountno", "请输入提现账号");
        if (type == 2) c.need("openingbank", "请输入开户银行");
        u.addProperty("income", Db.money(Db.d(u, "income", 0) - amt));
        JsonObject w = c.db.add("withdrawals", new JsonObject());
        w.addProperty("id", c.db.nextId("WD"));
        w.addProperty("userId", c.userId);
        w.addProperty("applyAccount", c.s("accountno"));
        w.addProperty("openingBank", c.s("openingbank"));
        w.addProperty("returnType", type);
        w.addProperty("applyAmt", amt);
        w.addProperty("applyTime", Db.now());
        w.addProperty("auditStatus", 1);
        return new JsonPrimitive("提现申请已提交");
    }

    // ---- invoices ----

    /** An invoice for the listed paid trip orders (comma-separated) without one yet; the amount must be theirs. */
    private static JsonElement invoice(BackendServer.Call c) {
        OldPaths.own(c, "user_id");
        int type = c.i("type", 0), head = c.i("head_type", 0);
        if (type != 1 && type != 2) throw fail("请选择发票类型");
        if (head != 1 && head != 2) throw fail("请选择抬头类型");
        c.need("head_name", "请填写发票抬头");
        if (head == 1) c.need("tax_number", "请输入纳税人识别号");
        if (type == 1 && !c.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确");
        if (type == 2) {
            c.need("people", "请输入联系人姓名");
            c.need("phone", "请输入联系电话");
            c.need("address", "请输入详细地址");
        }
        List<JsonObject> orders = new ArrayList<>();
        double total = 0;
        for (String no : c.need("order_ids", "请选择需要开票的订单").split(",")) {
            JsonObject o = c.db.find("orders", "orderNo", no);
            if (o == null || !c.userId.equals(s(o, "userId")) || !OrderPaths.invoiceable(o) || orders.contains(o)) {
                throw fail("订单不可开票: " + no);
            }
            orders.add(o);
            total += Db.d(o, "orderAmountActually", 0);
        }
        if (Math.abs(Db.money(total) - Db.money(c.d("amount", 0))) > 0.001) throw fail("开票金额与订单金额不符");
        JsonObject bill = c.db.add("bills", new JsonObject());
        bill.addProperty("id", c.db.nextId("BL"));
        bill.addProperty("userId", c.userId);
        bill.addProperty("billingAmount", Db.money(total));
        bill.addProperty("billingType", String.valueOf(head));
        bill.addProperty("billingContent", 1);
        bill.addProperty("billingStatus", 0);
        bill.addProperty("billingTime", Db.now());
        bill.addProperty("deliveryType", type);
        Db.put(bill, c.body, "head_name", "tax_number", "content", "email", "people", "phone", "region", "address", "detail");
        JsonArray nos = new JsonArray();
        for (JsonObject o : orders) {
            o.addProperty("isBillingInformation", 1);
            nos.add(s(o, "orderNo"));
        }
        bill.add("orderNos", nos);
        JsonObject r = new JsonObject();
        r.addProperty("message", "开票申请已提交");
        return r;
    }

    private static JsonElement invoices(BackendServer.Call c) {
        OldPaths.own(c, "userid");
        List<JsonObject> mine = new ArrayList<>(c.db.where("bills", "userId", c.userId));
        java.util.Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (JsonObject b : mine) {
            JsonObject v = new JsonObject();
            v.addProperty("rcCode", s(b, "id"));
            v.addProperty("rcType", Db.i(b, "deliveryType", 1));
            v.addProperty("rcHeadType", Db.i(b, "billingType", 2));
            v.addProperty("rcHeadName", s(b, "head_name").isEmpty() ? s(b, "comapnyId") : s(b, "head_name"));
            v.addProperty("rcTaxNumber", s(b, "tax_number"));
            v.addProperty("rcContent", s(b, "content").isEmpty() ? "汽车租赁服务" : s(b, "content"));
            v.addProperty("rcAmount", Db.d(b, "billingAmount", 0));
            v.addProperty("rcDetail", s(b, "detail"));
            v.addProperty("rcEmail", s(b, "email"));
            v.addProperty("rcStatus", Db.i(b, "billingStatus", 0));
            v.addProperty("createTime", s(b, "billingTime"));
            v.addProperty("userId", c.userId);
            list.add(v);
        }
        return list;
    }

    // ---- reimbursements ----

    /** The current version's claim states 1 asked / 2 confirmed / 4 transferred / 3 refused as this version's 0 / 1 / 2 / 3. */
    private static int oldStatus(int current) {
        return current == 2 ? 1 : current == 4 ? 2 : current == 3 ? 3 : 0;
    }

    /** The order and its claim (none yet: no "reimbursement"). */
    private static JsonElement reimbursement(BackendServer.Call c) {
        JsonObject o = c.db.find("orders", "orderNo", c.need("orderId", "缺少订单号"));
        if (o == null || !OrderPaths.trip(o)) throw fail("订单不存在");
        JsonObject order = new JsonObject();
        order.addProperty("orderid", s(o, "orderNo"));
        order.addProperty("orderstatus", OrderPaths.status(o));
        order.addProperty("ordertype", Db.i(o, "orderType", 0));
        order.addProperty("orderuserid", s(o, "userId"));
        order.addProperty("orderfee", (int) Db.d(o, "orderAmountActually", 0));
        JsonObject r = new JsonObject();
        r.add("order", order);
        JsonObject claim = c.db.find("reimbursements", "orderNo", s(o, "orderNo"));
        if (claim != null) {
            JsonObject v = new JsonObject();
            v.addProperty("orderid", s(o, "orderNo"));
            v.addProperty("accountno", s(claim, "accountNumber"));
            v.addProperty("parkfee", Db.d(claim, "parkingFee", 0));
            v.addProperty("parkphoto", s(claim, "parkingFeeBill"));
            v.addProperty("powerfee", Db.d(claim, "toreimbursePrice", 0));
            v.addProperty("powerphoto", s(claim, "toreimburseBill"));
            v.addProperty("refusereason", s(claim, "refuseReason"));
            v.addProperty("reimbursementstatus", oldStatus(Db.i(claim, "toreimburseStatus", 1)));
            r.add("reimbursement", v);
        }
        return r;
    }

    /** A claim for a paid trip order of the user (a refused one may be sent again). */
    private static JsonElement addReimbursement(BackendServer.Call c) {
        OldPaths.own(c, "userid");
        JsonObject o = c.db.find("orders", "orderNo", c.need("orderid", "缺少订单号"));
        if (o == null || !c.userId.equals(s(o, "userId")) || !OrderPaths.paid(o)) throw fail("订单不存在或未支付");
        c.need("accountno", "请输入收款账号");
        double park = c.d("parkfee", 0), power = c.d("powerfee", 0);
        if (park <= 0 && power <= 0) throw fail("请填写报销金额");
        if (park > 0 && c.s("parkphoto").isEmpty()) throw fail("请上传停车费票据");
        if (power > 0 && c.s("powerphoto").isEmpty()) throw fail("请上传充电费票据");
        JsonObject r = c.db.find("reimbursements", "orderNo", s(o, "orderNo"));
        if (r != null && Db.i(r, "toreimburseStatus", 1) != 3) throw fail("该订单已申请报销");
        if (r == null) {
            r = c.db.add("reimbursements", new JsonObject());
            r.addProperty("id", c.db.nextId("RB"));
            r.addProperty("userId", c.userId);
            r.addProperty("orderNo", s(o, "orderNo"));
        }
        r.addProperty("accountNumber", c.s("accountno"));
        r.addProperty("parkingFee", park);
        r.addProperty("parkingFeeBill", c.s("parkphoto"));
        r.addProperty("toreimbursePrice", power);
        r.addProperty("toreimburseBill", c.s("powerphoto"));
        r.addProperty("toreimburseStatus", 1);
        r.add("refuseReason", JsonNull.INSTANCE);
        return new JsonPrimitive("报销申请已提交");
    }
}
