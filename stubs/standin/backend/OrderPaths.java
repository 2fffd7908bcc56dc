// Stand-in for the app's backend (the real one can't be had here): order and money paths —
// reserve, pick up, drive, return, pay, rate; wallet, deposit, top-ups and coupons. WeChat and
// Alipay payments are only recorded as pending: nothing here marks them paid.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.BackendServer.fail;
import static standin.backend.Db.s;

final class OrderPaths {
    private OrderPaths() {
    }

    // Order statuses as util/Util.kt lists them.
    static final int FETCHING = 0, DRIVING = 1, PARKING = 2, TO_RATE = 3, CANCELLED = 4, RATED = 5,
            TOPUP_UNPAID = 6, TOPUP_PAID = 7, TO_PAY = 8;
    // Order types: 1..4 follow the car's business model; 7 deposit, 8 balance top-up.
    static final int DEPOSIT = 7, TOPUP = 8;
    // Pay types as the recharge history shows them (2 WeChat, 3 Alipay); 1 = wallet balance.
    static final int BY_BALANCE = 1, BY_WECHAT = 2, BY_ALIPAY = 3;

    static void register(BackendServer srv) {
        srv.login("/order/order/generateOrder", OrderPaths::generateOrder);
        srv.login("/order/order/cancelOrderCountDown", OrderPaths::countDown);
        srv.login("/order/order/cancelOrder", OrderPaths::cancelOrder);
        srv.login("/car/car/carOperate", OrderPaths::carOperate);
        srv.login("/order/order/startUseCar", OrderPaths::startUseCar);
        srv.login("/order/order/returnCar", OrderPaths::returnCar);
        srv.login("/order/order/getOrderByOrderNo", c -> Db.shape(Beans.of("OrderInfo"), runningFee(visibleOrder(c))));
        srv.login("/order/order/getOrderByOrderStatus", c -> orders(c, "userId", c.i("orderStatus", 0)));
        srv.login("/car/carOrder/selectOwnerCarOrderList", c -> orders(c, "carOwnerId", c.i("orderStatus", 0)));
        srv.login("/order/order/getProgressingOrder", OrderPaths::progressing);
        srv.login("/order/order/getBillingInformationOrderList", OrderPaths::invoiceableOrders);
        srv.open("/order/order/getCarCommentListByCarId", OrderPaths::comments);
        srv.login("/order/order/orderComment", OrderPaths::comment);

        srv.login("/order/pay/balancePay", OrderPaths::balancePay);
        srv.login("/order/pay/wechatPayApp", c -> payOrder(c, "wechat"));
        srv.login("/order/pay/alipayApp", c -> payOrder(c, "alipay"));
        srv.login("/order/pay/wechatRecharge", c -> recharge(c, "wechat"));
        srv.login("/order/pay/alipayRecharge", c -> recharge(c, "alipay"));
        srv.login("/order/alipay/authorize/alipayFreeze", c -> recharge(c, "alipayFreeze"));

        srv.login("/system/wallet/selectUserWalletList", OrderPaths::wallet);
        srv.login("/system/userPayOrder/selectUserPayOrderList", OrderPaths::payHistory);
        srv.open("/system/deposit/selectDepositList", c -> Db.shapeAll(Beans.of("DepositBean"), c.db.t("deposits")));
        srv.login("/system/apply/addReturnDepositApply", OrderPaths::depositRefund);
        srv.login("/system/couponUser/selectCouponUserList", OrderPaths::coupons);
        srv.login("/system/couponUser/selectCouponUserByOrderList", OrderPaths::couponsForOrder);
    }

    // ---- order state ----

    static int status(JsonObject o) {
        return Db.i(o, "orderStatus", -1);
    }

    static boolean trip(JsonObject o) {
        int t = Db.i(o, "orderType", 0);
        return t != DEPOSIT && t != TOPUP;
    }

    /** A trip not yet finished: being fetched, driven, parked or waiting for payment. */
    static boolean ongoing(JsonObject o) {
        int st = status(o);
        return trip(o) && (st == FETCHING || st == DRIVING || st == PARKING || st == TO_PAY);
    }

    static boolean paid(JsonObject o) {
        return trip(o) && (status(o) == TO_RATE || status(o) == RATED);
    }

    static boolean invoiceable(JsonObject o) {
        return paid(o) && Db.i(o, "isBillingInformation", 0) == 0;
    }

    /** Order tabs 全部/行程中/待支付/待评价 = 0..3. */
    private static boolean inTab(JsonObject o, int tab) {
        int st = status(o);
        switch (tab) {
            case 0: return true;
            case 1: return trip(o) && (st == FETCHING || st == DRIVING || st == PARKING);
            case 2: return st == TO_PAY;
            case 3: return st == TO_RATE;
            default: return false;
        }
    }

    private static void message(Db db, String userId, String title, String content) {
        JsonObject m = db.add("messages", new JsonObject());
        m.addProperty("id", db.nextId("M"));
        m.addProperty("userId", userId);
        m.addProperty("messageType", 1);
        m.addProperty("messageNode", "订单消息");
        m.addProperty("messageTitle", title);
        m.addProperty("messageContent", content);
        m.addProperty("sendTime", Db.now());
    }

    private static void setCarUse(Db db, JsonObject order, int carUseStatus) {
        JsonObject car = db.find("cars", "id", s(order, "carId"));
        if (car != null) car.addProperty("carUseStatus", carUseStatus);
    }

    private static void cancel(Db db, JsonObject o, String reason) {
        o.addProperty("orderStatus", CANCELLED);
        o.addProperty("orderCancelReason", reason);
        o.addProperty("orderCancelTime", Db.now());
        setCarUse(db, o, 1);
        message(db, s(o, "userId"), "订单已取消", "订单" + s(o, "orderNo") + "已取消：" + reason);
    }

    private static long reserveMillis(Db db) {
        return (long) (db.settingNum("reserveMinutes", 15) * 60_000);
    }

    /** Reservations not picked up in time are cancelled (run before every request). */
    static void expireReservations(Db db) {
        long now = System.currentTimeMillis();
        for (JsonObject o : db.t("orders")) {
            Long t = Db.parseTime(s(o, "orderTime"));
            if (status(o) == FETCHING && t != null && now - t > reserveMillis(db)) cancel(db, o, "超时未取车，系统自动取消");
        }
    }

    private static JsonObject myOrder(BackendServer.Call c) {
        JsonObject o = c.db.find("orders", "orderNo", c.s("orderNo"));
        if (o == null || !c.userId.equals(s(o, "userId"))) throw fail("订单不存在");
        return o;
    }

    /** The rider's own order, or an order on the car owner's car. */
    private static JsonObject visibleOrder(BackendServer.Call c) {
        JsonObject o = c.db.find("orders", "orderNo", c.s("orderNo"));
        if (o == null || !(c.userId.equals(s(o, "userId")) || c.userId.equals(s(o, "carOwnerId")))) throw fail("订单不存在");
        return o;
    }

    private static JsonElement orders(BackendServer.Call c, String whoKey, int tab) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : Db.match(c.db.where("orders", whoKey, c.userId), c.body, "carId")) if (inTab(o, tab)) list.add(o);
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "orderTime")).reversed());
        return Db.shapeAll(Beans.of("OrderInfo"), list);
    }

    // ---- reserve, pick up, drive, return ----

    static JsonElement generateOrder(BackendServer.Call c) {
        JsonObject u = c.me();
        if (!AccountPaths.verified(u)) throw new BackendServer.Refusal("100001", "请先完成实名认证和驾驶证认证");
        if (Db.i(u, "depositStatus", 0) != 1 && Db.i(u, "isExemptDeposit", 0) != 1) {
            throw new BackendServer.Refusal("100002", "请先缴纳押金");
        }
        for (JsonObject o : c.db.where("orders", "userId", c.userId)) if (ongoing(o)) throw fail("您有未完成的订单");
        JsonObject car = CarPaths.car(c);
        if (!CarPaths.rentable(c.db, car)) throw fail("该车辆暂不可预约");
        if (Db.b(car, "companyCar") && Db.i(u, "userType", 1) != 2) throw fail("仅政企用户可使用该车辆");
        int model = Db.i(car, "carBusinessModel", 0);
        long now = System.currentTimeMillis();
        JsonObject o = c.db.add("orders", new JsonObject());
        o.addProperty("orderNo", "DD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + c.db.nextId(""));
        o.addProperty("userId", c.userId);
        o.addProperty("carId", s(car, "id"));
        o.addProperty("carOwnerId", s(car, "userId"));
        o.addProperty("orderType", model);
        o.addProperty("carUseType", Db.b(car, "companyCar") ? 2 : 1);
        o.addProperty("orderStatus", FETCHING);
        o.addProperty("orderTime", Db.time(now));
        o.addProperty("palceCarLocation", s(car, "carLocationDetail"));
        o.addProperty("isBillingInformation", 0);
        o.add("pricing", CarPaths.config(c.db, s(car, "id"), model).deepCopy());
        car.addProperty("carUseStatus", 2);
        message(c.db, c.userId, "预约成功", "您已预约车辆" + s(car, "carPlateno") + "，请在"
                + (reserveMillis(c.db) / 60_000) + "分钟内取车");
        return new JsonPrimitive(s(o, "orderNo"));
    }

    /** Seconds left before an unfetched reservation is cancelled. */
    private static JsonElement countDown(BackendServer.Call c) {
        JsonObject o = myOrder(c);
        Long t = Db.parseTime(s(o, "orderTime"));
        long left = status(o) == FETCHING && t != null ? (t + reserveMillis(c.db) - System.currentTimeMillis()) / 1000 : 0;
        return new JsonPrimitive(Math.max(0, left));
    }

    static JsonElement cancelOrder(BackendServer.Call c) {
        JsonObject o = myOrder(c);
        if (status(o) != FETCHING) throw fail("当前订单不可取消");
        cancel(c.db, o, c.s("cancelReason").isEmpty() ? "用户取消" : c.s("cancelReason"));
        return JsonNull.INSTANCE;
    }

    /** operateType 0 unlock, 1 lock, 2 whistle; only for the rider's unfinished order on that car. */
    static JsonElement carOperate(BackendServer.Call c) {
        JsonObject car = CarPaths.car(c);
        int op = c.i("operateType", -1);
        if (op < 0 || op > 2) throw fail("不支持的车辆操作");
        JsonObject order = null;
        for (JsonObject o : c.db.where("orders", "carId", s(car, "id"))) {
            int st = status(o);
            if (c.userId.equals(s(o, "userId")) && (st == FETCHING || st == DRIVING || st == PARKING)) order = o;
        }
        if (order == null) throw fail("您没有该车辆的进行中订单");
        if (op != 2 && status(order) == FETCHING) throw fail("请先开始用车");
        if (op != 2) car.addProperty("doorStatus", op == 0 ? "unlocked" : "locked");
        JsonObject log = c.db.add("carOperations", new JsonObject());
        log.addProperty("carId", s(car, "id"));
        log.addProperty("orderNo", s(order, "orderNo"));
        log.addProperty("userId", c.userId);
        log.addProperty("operateType", op);
        log.addProperty("actionType", c.s("actionType"));
        log.addProperty("time", Db.now());
        return JsonNull.INSTANCE;
    }

    private static List<String> photos(BackendServer.Call c, String key) {
        List<String> list = Db.list(c.body, key);
        if (list.size() < 4) throw fail("至少上传4张图片");
        return list;
    }

    private static JsonElement startUseCar(BackendServer.Call c) {
        JsonObject o = myOrder(c);
        if (status(o) != FETCHING) throw fail("订单不是取车状态");
        o.add("userCarPhotoList", Db.strings(photos(c, "userCarPhotoList")));
        o.addProperty("orderStatus", DRIVING);
        o.addProperty("useCarTime", Db.now());
        setCarUse(c.db, o, 3);
        return JsonNull.INSTANCE;
    }

    private static JsonElement returnCar(BackendServer.Call c) {
        JsonObject o = myOrder(c);
        if (status(o) != DRIVING && status(o) != PARKING) throw fail("订单不是用车状态");
        String place = c.need("returnCarLocation", "请填写还车位置");
        o.add("returnCarPhotoList", Db.strings(photos(c, "returnCarPhotoList")));
        long end = System.currentTimeMillis();
        charge(o, o, end);
        o.addProperty("backCarTime", Db.time(end));
        o.addProperty("backCarLocation", place);
        o.addProperty("orderStatus", TO_PAY);
        JsonObject car = c.db.find("cars", "id", s(o, "carId"));
        if (car != null) {
            car.addProperty("carUseStatus", 1);
            car.addProperty("doorStatus", "locked");
            car.addProperty("detailAddress", place);
        }
        message(c.db, c.userId, "还车成功", "订单" + s(o, "orderNo") + "已还车，用车" + s(o, "orderUsecarduration") + "分钟，应付"
                + CarPaths.text(Db.d(o, "orderAmountActually", 0)) + "元");
        return JsonNull.INSTANCE;
    }

    /** Writes into target the minutes of order o's trip up to end (at least 1), its distance and its fee. */
    static void charge(JsonObject target, JsonObject o, long end) {
        long start = Db.parseTime(s(o, "useCarTime"));
        long minutes = Math.max(1, (long) Math.ceil((end - start) / 60_000.0));
        double km = Db.d(o, "travelDistance", 0);
        JsonObject p = o.getAsJsonObject("pricing");
        double fee = Db.money(tripFee(Db.i(o, "orderType", 0), p, start, end, minutes, km));
        double premium = Db.money(Db.d(p, "premium", 0));
        target.addProperty("orderUsecarduration", String.valueOf(minutes));
        target.addProperty("travelDistance", CarPaths.text(km));
        target.addProperty("orderTotalmileage", CarPaths.text(km));
        target.addProperty("orderAmountsPayable", fee);
        target.addProperty("orderAmountPremium", premium);
        target.addProperty("orderAmountActually", Db.money(fee + premium));
    }

    /** A trip being driven is shown with its minutes so far and what they cost now (the app polls this). */
    private static JsonObject runningFee(JsonObject o) {
        if (status(o) != DRIVING) return o;
        JsonObject v = o.deepCopy();
        charge(v, o, System.currentTimeMillis());
        return v;
    }

    /**
     * The trip fee from the pricing recorded at reservation: 1 time-share (per minute and/or per km
     * by chargingMethod 2 time, 1 mileage, 3 both), 2 interval (fixed price plus overtime/over-mileage),
     * 3 free (only the minutes outside the share period are charged), 4 day rental (per started day),
     * 9 interval with a chauffeur (the older version's booking: the interval price).
     */
    static double tripFee(int type, JsonObject p, long start, long end, long minutes, double km) {
        switch (type) {
            case 1: {
                int method = Db.i(p, "chargingMethod", 3);
                return (method != 1 ? minutes * Db.d(p, "timeToll", 0) : 0) + (method != 2 ? km * Db.d(p, "mileageToll", 0) : 0);
            }
            case 2: {
                int limitTime = Db.i(p, "limitedTime", 0), limitKm = Db.i(p, "limitedMileage", 0);
                return Db.d(p, "intervalPrice", 0)
                        + (limitTime > 0 ? Math.max(0, minutes - limitTime) * Db.d(p, "overtimeFee", 0) : 0)
                        + (limitKm > 0 ? Math.max(0, km - limitKm) * Db.d(p, "overmmileageFee", 0) : 0);
            }
            case 3: {
                Long b = Db.parseTime(s(p, "shareBegintime")), e = Db.parseTime(s(p, "shareEndtime"));
                long inside = b == null || e == null ? end - start : Math.max(0, Math.min(end, e) - Math.max(start, b));
                long outside = (long) Math.ceil((end - start - inside) / 60_000.0);
                return outside * Db.d(p, "overtimeFee", 0);
            }
            case 4:
                return Math.ceil(minutes / 1440.0) * Db.d(p, "dailyRentPrice", 0);
            case 9:
                return Db.d(p, "intervalPrice", 0);
            default:
                return 0;
        }
    }

    private static JsonElement progressing(BackendServer.Call c) {
        for (JsonObject o : c.db.where("orders", "userId", c.userId)) {
            if (!ongoing(o)) continue;
            JsonObject v = o.deepCopy();
            v.addProperty("orderCencelReason", s(o, "orderCancelReason"));
            return Db.shape(Beans.of("ProgressingOrder"), v);
        }
        return new JsonObject();
    }

    /** Paid trips of the user; orderStatus 0 = not yet invoiced, 1 = invoiced. */
    private static JsonElement invoiceableOrders(BackendServer.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : c.db.where("orders", "userId", c.userId)) {
            if (paid(o) && Db.i(o, "isBillingInformation", 0) == c.i("orderStatus", 0)) list.add(o);
        }
        return Db.shapeAll(Beans.of("OrderInfo"), list);
    }

    private static JsonElement comments(BackendServer.Call c) {
        List<JsonObject> list = new ArrayList<>(c.db.where("comments", "carId", c.s("carId")));
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "evaluationDate")).reversed());
        return Db.shapeAll(Beans.of("EvaluationBean"), list);
    }

    static JsonElement comment(BackendServer.Call c) {
        JsonObject o = myOrder(c);
        if (status(o) != TO_RATE) throw fail("该订单不可评价");
        double score = c.d("score", 0);
        if (score < 1 || score > 5) throw fail("请为本次用车评分");
        JsonObject u = c.me();
        JsonObject e = c.db.add("comments", new JsonObject());
        e.addProperty("id", c.db.nextId("E"));
        e.addProperty("carId", s(o, "carId"));
        e.addProperty("orderNo", s(o, "orderNo"));
        e.addProperty("userId", c.userId);
        e.addProperty("evaluationContent", c.s("content"));
        e.addProperty("evaluationScore", score);
        e.addProperty("evaluationDate", Db.now());
        e.addProperty("evaluationUser", s(u, "userNickname"));
        e.addProperty("avatarAddress", s(u, "userImage"));
        o.addProperty("orderStatus", RATED);
        return new JsonArray();
    }

    // ---- coupons ----

    /** 1 unused, 2 used, 3 expired (an unused coupon past its end date counts as expired). */
    static int couponState(JsonObject cp) {
        int t = Db.i(cp, "couponType", 1);
        String end = s(cp, "couponEndtime");
        return t == 1 && !end.isEmpty() && Db.day(System.currentTimeMillis()).compareTo(end) > 0 ? 3 : t;
    }

    static void grantCoupon(Db db, String userId, JsonObject template) {
        long now = System.currentTimeMillis();
        JsonObject cp = db.add("coupons", new JsonObject());
        String id = db.nextId("UC");
        cp.addProperty("id", id);
        cp.addProperty("couponId", id);
        cp.addProperty("userId", userId);
        cp.addProperty("couponNo", s(template, "templateId"));
        Db.put(cp, template, "couponName", "couponAmount", "couponCondition", "couponNoType", "couponRemarks");
        cp.addProperty("couponBegintime", Db.day(now));
        cp.addProperty("couponEndtime", Db.day(now + Db.i(template, "validDays", 30) * 86_400_000L));
        cp.addProperty("collectionTime", Db.time(now));
        cp.addProperty("couponType", 1);
    }

    private static JsonObject couponView(JsonObject cp) {
        JsonObject v = cp.deepCopy();
        v.addProperty("couponType", couponState(cp));
        return Db.shape(Beans.of("CouponBean"), v);
    }

    private static JsonElement coupons(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject cp : Db.match(c.db.where("coupons", "userId", c.userId), c.body, "couponId")) {
            if (c.s("couponType").isEmpty() || c.i("couponType", 0) == couponState(cp)) out.add(couponView(cp));
        }
        return out;
    }

    private static boolean usableFor(JsonObject cp, JsonObject order) {
        return couponState(cp) == 1 && Db.d(cp, "couponCondition", 0) <= Db.d(order, "orderAmountsPayable", 0);
    }

    private static JsonElement couponsForOrder(BackendServer.Call c) {
        JsonObject o = myOrder(c);
        if (status(o) != TO_PAY) throw fail("订单不是待支付状态");
        JsonArray out = new JsonArray();
        for (JsonObject cp : c.db.where("coupons", "userId", c.userId)) if (usableFor(cp, o)) out.add(couponView(cp));
        return out;
    }

    /** The chosen coupon (null when none is posted); refuses one that is not the user's or not usable. */
    private static JsonObject chosenCoupon(BackendServer.Call c, JsonObject order) {
        String id = c.s("couponId");
        if (id.isEmpty()) return null;
        JsonObject cp = c.db.find("coupons", "couponId", id);
        if (cp == null || !c.userId.equals(s(cp, "userId")) || !usableFor(cp, order)) throw fail("优惠券不可用");
        return cp;
    }

    /** What the rider pays: the premium plus the trip fee less the coupon (never below the premium). */
    private static double due(JsonObject order, JsonObject coupon) {
        double off = coupon == null ? 0 : Db.d(coupon, "couponAmount", 0);
        return Db.money(Db.d(order, "orderAmountPremium", 0) + Math.max(0, Db.d(order, "orderAmountsPayable", 0) - off));
    }

    // ---- paying ----

    private static JsonObject orderToPay(BackendServer.Call c) {
        JsonObject o = myOrder(c);
        if (status(o) != TO_PAY) throw fail("订单不是待支付状态");
        return o;
    }

    static JsonElement balancePay(BackendServer.Call c) {
        JsonObject o = orderToPay(c);
        JsonObject coupon = chosenCoupon(c, o);
        double amount = due(o, coupon);
        JsonObject u = c.me();
        if (Db.d(u, "balance", 0) < amount) throw fail("余额不足，请先充值");
        u.addProperty("balance", Db.money(Db.d(u, "balance", 0) - amount));
        JsonObject pay = newPayment(c, "order", "balance", amount, s(o, "orderNo"), coupon);
        pay.addProperty("status", "paid");
        pay.addProperty("payTime", Db.now());
        orderPaid(c.db, o, BY_BALANCE, amount, coupon);
        return JsonNull.INSTANCE;
    }

    static JsonElement payOrder(BackendServer.Call c, String channel) {
        JsonObject o = orderToPay(c);
        JsonObject coupon = chosenCoupon(c, o);
        double amount = due(o, coupon);
        if (amount <= 0) throw fail("无需支付金额，请使用余额支付");
        JsonObject pay = newPayment(c, "order", channel, amount, s(o, "orderNo"), coupon);
        return "wechat".equals(channel) ? wechatAnswer(c, pay) : alipayAnswer(c, pay, "alipay.trade.app.pay");
    }

    /** Top-up (orderType 8) or deposit (7) by WeChat, Alipay, or Alipay pre-authorisation (freeze). */
    static JsonElement recharge(BackendServer.Call c, String channel) {
        int type = c.i("orderType", 0);
        double fee = Db.money(c.d("fee", 0));
        JsonObject u = c.me();
        if (type != DEPOSIT && (type != TOPUP || channel.equals("alipayFreeze"))) throw fail("充值类型不正确");
        if (fee <= 0) throw fail("请输入充值金额");
        if (type == DEPOSIT) {
            if (Db.i(u, "depositStatus", 0) == 1) throw fail("押金已缴纳");
            if (Db.i(u, "depositStatus", 0) == 2) throw fail("押金退还中");
            double need = c.db.t("deposits").isEmpty() ? 0 : Db.d(c.db.t("deposits").get(0), "depositAmt", 0);
            if (fee != need) throw fail("押金金额应为" + CarPaths.text(need) + "元");
        } else if (fee > c.db.settingNum("maxTopUp", 50000)) {
            throw fail("单次充值金额过大");
        }
        JsonObject o = c.db.add("orders", new JsonObject());
        o.addProperty("orderNo", "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.db.nextId(""));
        o.addProperty("userId", c.userId);
        o.addProperty("orderType", type);
        o.addProperty("orderStatus", TOPUP_UNPAID);
        o.addProperty("orderTime", Db.now());
        o.addProperty("orderAmountsPayable", fee);
        o.addProperty("orderAmountActually", fee);
        JsonObject pay = newPayment(c, type == DEPOSIT ? "deposit" : "topup", channel, fee, s(o, "orderNo"), null);
        if (channel.equals("wechat")) return wechatAnswer(c, pay);
        if (channel.equals("alipay")) return alipayAnswer(c, pay, "alipay.trade.app.pay");
        JsonObject bean = new JsonObject();
        // The freeze method reuses the trade-style biz_content (out_trade_no, total_amount,
        // subject) in this stub; Alipay's alipay.fund.auth.order.app.freeze takes out_order_no,
        // out_request_no, order_title and amount instead.
        bean.addProperty("alipayStr", alipayAnswer(c, pay, "alipay.fund.auth.order.app.freeze").get("alipayStr").getAsString());
        bean.addProperty("outOrderNo", s(pay, "outTradeNo"));
        return Db.shape(Beans.of("AliPayMYBean"), bean);
    }

    private static JsonObject newPayment(BackendServer.Call c, String kind, String channel, double amount,
                                         String orderNo, JsonObject coupon) {
        JsonObject p = c.db.add("payments", new JsonObject());
        p.addProperty("outTradeNo", "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.db.nextId(""));
        p.addProperty("userId", c.userId);
        p.addProperty("kind", kind);
        p.addProperty("channel", channel);
        p.addProperty("payType", channel.equals("wechat") ? BY_WECHAT : channel.equals("balance") ? BY_BALANCE : BY_ALIPAY);
        p.addProperty("amount", amount);
        p.addProperty("orderNo", orderNo);
        p.addProperty("couponId", coupon == null ? "" : s(coupon, "couponId"));
        p.addProperty("status", "pending");
        p.addProperty("createTime", Db.now());
        return p;
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    /** What the WeChat SDK's PayReq needs, signed over the sorted fields with the merchant key. */
    private static JsonElement wechatAnswer(BackendServer.Call c, JsonObject pay) {
        Map<String, String> f = new LinkedHashMap<>();
        f.put("appid", c.db.setting("wxAppId", ""));
        f.put("noncestr", c.server.randomHex(16));
        f.put("package", "Sign=WXPay");
        f.put("partnerid", c.db.setting("wxMchId", ""));
        // In this stub the prepay id is a random local value; real WeChat Pay issues prepay_id
        // from its unified-order call, and the WeChat SDK's PayReq only opens payment for an id
        // that WeChat itself issued.
        f.put("prepayid", "wx" + c.server.randomHex(14));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> e : f.entrySet()) plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
        String sign = hex(digest("MD5", plain + "key=" + c.db.setting("wxKey", "")));
        pay.addProperty("prepayId", f.get("prepayid"));
        JsonObject bean = new JsonObject();
        bean.addProperty("appid", f.get("appid"));
        bean.addProperty("noncestr", f.get("noncestr"));
        bean.addProperty("packageStr", f.get("package"));
        bean.addProperty("partnerid", f.get("partnerid"));
        bean.addProperty("prepayid", f.get("prepayid"));
        bean.addProperty("sign", sign);
        bean.addProperty("timestamp", f.get("timestamp"));
        return Db.shape(Beans.of("WXPayBean"), bean);
    }

    /** The order string the Alipay SDK's payV2 takes: URL-encoded fields plus a signature. */
    private static JsonObject alipayAnswer(BackendServer.Call c, JsonObject pay, String method) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", s(pay, "outTradeNo"));
        biz.addProperty("total_amount", CarPaths.text(Db.d(pay, "amount", 0)));
        biz.addProperty("subject", "order".equals(s(pay, "kind")) ? "用车订单" + s(pay, "orderNo")
                : "deposit".equals(s(pay, "kind")) ? "押金" : "余额充值");
        biz.addProperty("product_code", method.endsWith("freeze") ? "PRE_AUTH_ONLINE" : "QUICK_MSECURITY_PAY");
        Map<String, String> f = new LinkedHashMap<>();
        f.put("app_id", c.db.setting("alipayAppId", ""));
        f.put("biz_content", biz.toString());
        f.put("charset", "utf-8");
        f.put("method", method);
        f.put("sign_type", "RSA2");
        f.put("timestamp", Db.now());
        f.put("version", "1.0");
        StringBuilder plain = new StringBuilder(), encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : f.entrySet()) {
                plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                encoded.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            // In this stub the signature is a Base64 SHA-256 hash of the joined fields with the
            // alipayKey setting appended, although sign_type says RSA2; Alipay's RSA2 is an
            // SHA256withRSA signature made with the merchant's RSA private key and checked with
            // the matching public key.
            encoded.append("sign=").append(URLEncoder.encode(Base64.getEncoder().encodeToString(digest("SHA-256", plain + c.db.setting("alipayKey", ""))), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("alipayStr", encoded.toString());
        return bean;
    }

    static void orderPaid(Db db, JsonObject o, int payType, double amount, JsonObject coupon) {
        o.addProperty("orderStatus", TO_RATE);
        o.addProperty("payType", payType);
        o.addProperty("payTime", Db.now());
        o.addProperty("orderAmountActually", amount);
        if (coupon != null) {
            o.addProperty("couponId", s(coupon, "couponId"));
            coupon.addProperty("couponType", 2);
            coupon.addProperty("useTime", Db.now());
            coupon.addProperty("orderNo", s(o, "orderNo"));
        }
        JsonObject owner = db.find("users", "userId", s(o, "carOwnerId"));
        if (owner != null) owner.addProperty("income", Db.money(Db.d(owner, "income", 0) + Db.d(o, "orderAmountsPayable", 0)));
        message(db, s(o, "userId"), "支付成功", "订单" + s(o, "orderNo") + "已支付" + CarPaths.text(amount) + "元");
    }

    // ---- wallet and deposit ----

    private static JsonElement wallet(BackendServer.Call c) {
        JsonObject v = c.me().deepCopy();
        v.addProperty("id", "W" + c.userId);
        JsonArray a = new JsonArray();
        a.add(Db.shape(Beans.of("WalletInfoBean"), v));
        return a;
    }

    /** Paid deposits and top-ups, newest first. */
    private static JsonElement payHistory(BackendServer.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : c.db.where("payments", "userId", c.userId)) {
            if (!"paid".equals(s(p, "status")) || "order".equals(s(p, "kind"))) continue;
            JsonObject v = new JsonObject();
            v.addProperty("id", s(p, "outTradeNo"));
            v.addProperty("orderNo", s(p, "orderNo"));
            v.addProperty("payAmount", CarPaths.text(Db.d(p, "amount", 0)));
            v.addProperty("payBusinessNo", s(p, "outTradeNo"));
            v.addProperty("payBusinessType", "deposit".equals(s(p, "kind")) ? DEPOSIT : TOPUP);
            v.addProperty("payNo", s(p, "prepayId").isEmpty() ? s(p, "outTradeNo") : s(p, "prepayId"));
            v.addProperty("payTime", s(p, "payTime"));
            v.addProperty("payType", Db.i(p, "payType", 0));
            list.add(Db.shape(Beans.of("RechargeBean"), v));
        }
        list.sort(Comparator.comparing((JsonObject r) -> s(r, "payTime")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject r : list) a.add(r);
        return a;
    }

    /** A refund request for a paid deposit; the deposit is then "being refunded" (2) and no longer covers reservations. */
    private static JsonElement depositRefund(BackendServer.Call c) {
        JsonObject u = c.me();
        if (Db.i(u, "depositStatus", 0) != 1) throw fail("押金未缴纳或已在退还中");
        for (JsonObject o : c.db.where("orders", "userId", c.userId)) if (ongoing(o)) throw fail("您有未完成的订单，暂不能退押金");
        int method = c.i("applyMethod", 0);
        if (method != 1 && method != 2) throw fail("请选择退款方式");
        c.need("applyAccount", "请输入收款账号");
        c.need("applyName", "请输入收款人姓名");
        JsonObject r = c.db.add("depositRefunds", new JsonObject());
        r.addProperty("id", c.db.nextId("DR"));
        r.addProperty("userId", c.userId);
        Db.put(r, c.body, "applyAccount", "applyName", "applyMethod");
        r.addProperty("applyAmt", Db.d(u, "depositAmount", 0));
        r.addProperty("applyTime", Db.now());
        r.addProperty("auditStatus", 1);
        u.addProperty("depositStatus", 2);
        return JsonNull.INSTANCE;
    }
}
