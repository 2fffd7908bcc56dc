// Stand-in for the app's backend (the real one can't be had here): the older version's car-owner
// paths (POST /old/<method name>, envelope as in OldPaths): brand search, the networks a partner
// applies at, the partner application, a car's businesses, its owner's violations and monthly income.
// They work on the current version's tables: brands and carModels, areas (the platform's as networks),
// cars, business, violations, orders and onlineRecords.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.backend.BackendServer.fail;
import static standin.backend.Db.s;

final class OldCarPaths {
    private OldCarPaths() {
    }

    static void register(BackendServer srv) {
        srv.route("/old/searchbrandbycode", OldPaths.OLD, true, OldCarPaths::brands);
        srv.route("/old/searchnetwork", OldPaths.OLD, true, OldCarPaths::networks);
        srv.route("/old/partnershipapply", OldPaths.OLD, true, OldCarPaths::apply);
        srv.route("/old/getonlinebussiness", OldPaths.OLD, true, OldCarPaths::businesses);
        srv.route("/old/addonlinebusiness", OldPaths.OLD, true, OldCarPaths::addBusiness);
        srv.route("/old/carBRSta", OldPaths.OLD, true, OldCarPaths::carViolations);
        srv.route("/old/carIncomeSta", OldPaths.OLD, true, OldCarPaths::income);
    }

    // The older version's codes (0-based lists in its screens) against the current version's.
    private static final int[] SEAT = {5, 2, 7};                  // carseat 0,1,2
    private static final int[] OPERATE = {2, 1, 3};               // caroperate: auto, manual, both
    private static final int[] POWER = {1, 2, 4};                 // carpower: petrol, electric, diesel
    private static final int[] LEVEL = {1, 2, 3};                 // carlevel: small, middle, large
    private static final int[][] TYPE = {{0, 1}, {7, 2}, {5, 4}, {3, 6}}; // cartype ↔ carType

    private static int oldCode(int[] table, int current) {
        for (int k = 0; k < table.length; k++) if (table[k] == current) return k;
        return -1;
    }

    private static int current(int[] table, int old) {
        return old >= 0 && old < table.length ? table[old] : 0;
    }

    private static int oldType(int current) {
        for (int[] p : TYPE) if (p[1] == current) return p[0];
        return -1;
    }

    private static int currentType(int old) {
        for (int[] p : TYPE) if (p[0] == old) return p[1];
        return 0;
    }

    /** type 0: all brands; 1: the series of brand <code>; 2: the models of series <code>. */
    private static JsonElement brands(BackendServer.Call c) {
        int type = c.i("type", 0);
        JsonArray out = new JsonArray();
        if (type == 0) {
            for (JsonObject b : c.db.t("brands")) {
                JsonObject r = new JsonObject();
                r.addProperty("brandid", s(b, "id"));
                r.addProperty("brandname", s(b, "brandName"));
                r.addProperty("brandhead", s(b, "englishName").toUpperCase());
                r.addProperty("iconsrc", s(b, "carLogo"));
                r.addProperty("type", 0);
                out.add(r);
            }
            return out;
        }
        String code = c.need("code", "请选择品牌");
        for (JsonObject m : c.db.where("carModels", "pid", code)) {
            JsonObject r = new JsonObject();
            r.addProperty("brandid", s(m, "id"));
            r.addProperty("brandname", s(m, "brandName"));
            r.addProperty("type", type);
            if (type == 2) {
                r.addProperty("carmodel", s(m, "carModel"));
                r.addProperty("carseat", oldCode(SEAT, Db.i(m, "carSeatNum", 0)));
                r.addProperty("caroperate", oldCode(OPERATE, Db.i(m, "carControlModel", 0)));
                r.addProperty("carpower", oldCode(POWER, Db.i(m, "carEnergyModel", 0)));
                r.addProperty("carlevel", oldCode(LEVEL, Db.i(m, "carLevel", 0)));
                r.addProperty("cartype", oldType(Db.i(m, "carType", 0)));
            }
            out.add(r);
        }
        return out;
    }

    /** The district a platform area lies in: its address up to the first "区" (or all of it). */
    private static String district(String address) {
        int k = address.indexOf('区');
        return k > 0 ? address.substring(0, k + 1) : address;
    }

    /** The platform's own areas (sourceType 1) as networks, grouped by district. */
    private static JsonElement networks(BackendServer.Call c) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject a : c.db.t("areas")) {
            if (Db.i(a, "sourceType", 2) != 1) continue;
            String address = s(a, "waddress");
            String d = district(address);
            JsonObject n = new JsonObject();
            n.addProperty("networkid", s(a, "id"));
            n.addProperty("networkname", address.length() > d.length() ? address.substring(d.length()) : address);
            n.addProperty("networkaddress", address);
            groups.computeIfAbsent(d, k -> new JsonArray()).add(n);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("networkname", g.getKey());
            o.addProperty("count", g.getValue().size());
            o.add("networks", g.getValue());
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("networks", list);
        return r;
    }

    /** A partner's car: recorded in cars (not yet audited, offline) as the current version's addCar does. */
    private static JsonElement apply(BackendServer.Call c) {
        OldPaths.own(c, "userid");
        JsonObject network = c.db.find("areas", "id", c.need("shopnetworkid", "请选择所属申办网点"));
        if (network == null || Db.i(network, "sourceType", 2) != 1) throw fail("申办网点不存在");
        String brand = c.need("carbrand", "请选择车辆品牌");
        String plate = c.need("carplateno", "请输入车牌号").toUpperCase();
        if (c.db.find("cars", "carPlateno", plate) != null) throw fail("该车牌号已登记");
        if (!c.s("carvinno").matches("[0-9A-Za-z]{17}")) throw fail("车架号应为17位字母或数字");
        c.need("carengineno", "请输入发动机号");
        c.need("carphoto", "请上传车辆照片");
        c.need("carlicensefrontphoto", "请上传行驶证主页照片");
        c.need("carlicensebackphoto", "请上传行驶证副页照片");
        c.need("carsecondphoto", "请上传维保凭证照片");
        JsonObject car = c.db.add("cars", new JsonObject());
        car.addProperty("id", c.db.nextId("C"));
        car.addProperty("userId", c.userId);
        car.addProperty("brandName", (brand + " " + c.s("carmodel")).trim());
        car.addProperty("carColor", c.s("carbodycolor"));
        car.addProperty("carPrice", Db.money(c.d("carprice", 0)));
        car.addProperty("carSeat", current(SEAT, c.i("carseat", -1)));
        car.addProperty("carType", currentType(c.i("cartype", -1)));
        car.addProperty("carLevel", current(LEVEL, c.i("carlevel", -1)));
        car.addProperty("carControlModel", current(OPERATE, c.i("caroperation", -1)));
        car.addProperty("carEnergyModel", current(POWER, c.i("carpowertype", -1)));
        car.addProperty("carPlateno", plate);
        car.addProperty("vin", c.s("carvinno").toUpperCase());
        car.addProperty("engineNumber", c.s("carengineno"));
        car.addProperty("carImage", c.s("carphoto"));
        car.addProperty("carLicenseFrontphoto", c.s("carlicensefrontphoto"));
        car.addProperty("carLicenseBackphoto", c.s("carlicensebackphoto"));
        car.addProperty("secondCertificate", c.s("carsecondphoto"));
        car.addProperty("networkId", s(network, "id"));
        car.addProperty("carAuditStatus", 0);
        car.addProperty("carOnlineStatus", 2);
        car.addProperty("carUseStatus", 1);
        car.addProperty("carBusinessModel", 0);
        car.addProperty("createTime", Db.now());
        return JsonNull.INSTANCE;
    }

    // ---- owner: a car's businesses in the older version's shape ----

    /** feetype (older: 1 time, 2 distance, 3 both) ↔ chargingMethod (current: 2 time, 1 mileage, 3 both). */
    private static final int[] FEE_TO_CHARGING = {0, 2, 1, 3};

    /** Fields of the older bean that have no counterpart in the current version's records. */
    private static final String[] OLD_ONLY = {"usecardays", "usecartimestart", "usecartimeend", "releasetime",
            "feehour", "drivefee", "replacedrivefee", "govfee", "useperson", "limitdistance", "limittime",
            "maxlimitdistance", "maxlimittime", "startplace", "startplacelatitude", "startplacelongitude",
            "startplacerange", "endplace", "endplacelatitude", "endplacelongitude", "endplacerange", "drivephone"};

    /**
     * {onlinebusinesses: [...]}. With a bussinesstype (the booking screens) it is the answer of
     * OldTripPaths.business; without one (OnlineBusinessActivity, the owner) it is every business
     * of the owner's car.
     */
    private static JsonElement businesses(BackendServer.Call c) {
        if (!c.s("bussinesstype").isEmpty()) return OldTripPaths.business(c);
        JsonObject car = CarPaths.ownCar(c, c.need("carid", "请选择车辆"));
        JsonArray list = new JsonArray();
        for (JsonObject b : c.db.where("business", "carId", s(car, "id"))) {
            list.add(oldBusiness(c.db, b));
        }
        JsonObject r = new JsonObject();
        r.add("onlinebusinesses", list);
        return r;
    }

    private static JsonObject oldBusiness(Db db, JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("bessinessid", s(b, "id"));
        o.addProperty("carid", s(b, "carId"));
        o.addProperty("bussinesstype", s(b, "model"));
        int charging = Db.i(b, "chargingMethod", 3);
        for (int k = 1; k < FEE_TO_CHARGING.length; k++) if (FEE_TO_CHARGING[k] == charging) o.addProperty("feetype", "" + k);
        if (b.has("timeToll")) o.addProperty("timefee", Db.d(b, "timeToll", 0));
        if (b.has("mileageToll")) o.addProperty("distancefee", Db.d(b, "mileageToll", 0));
        if (b.has("dailyRentPrice")) o.addProperty("dayfee", s(b, "dailyRentPrice"));
        if (b.has("dailyRentDeposit")) o.addProperty("cashpledge", s(b, "dailyRentDeposit"));
        for (String f : OLD_ONLY) if (b.has(f)) o.add(f, b.get(f));
        List<String> areas = Db.list(b, "areaIds");
        JsonObject area = areas.isEmpty() ? null : db.find("areas", "id", areas.get(0));
        if (area != null) {
            o.addProperty("returnplace", s(area, "waddress"));
            o.addProperty("returnlatitude", s(area, "latitude"));
            o.addProperty("returnlongitude", s(area, "longitude"));
            o.addProperty("returnplacerange", Db.i(area, "radius", 0));
            o.addProperty("usecarplace", s(area, "waddress"));
            o.addProperty("usecarlatitude", s(area, "latitude"));
            o.addProperty("usecarlongitude", s(area, "longitude"));
            o.addProperty("usecarplacerange", Db.i(area, "radius", 0));
        }
        return o;
    }

    /** Publishes (adds or replaces) the business of one type for the owner's idle car. */
    private static JsonElement addBusiness(BackendServer.Call c) {
        JsonObject car = CarPaths.ownCar(c, c.s("carid"));
        int use = Db.i(car, "carUseStatus", 1);
        if (use == 2 || use == 3) throw fail("车辆使用中，不能修改业务");
        int model = c.i("bussinesstype", 0);
        if (model < 1 || model > 6) throw fail("请选择业务场景");
        JsonObject b = null;
        for (JsonObject x : c.db.where("business", "carId", s(car, "id"))) if (Db.i(x, "model", 0) == model) b = x;
        if (b == null) {
            b = c.db.add("business", new JsonObject());
            b.addProperty("id", c.db.nextId("B"));
            b.addProperty("carId", s(car, "id"));
            b.addProperty("model", model);
        }
        if (model == 1) {
            int fee = c.i("feetype", 3);
            double time = c.d("timefee", 0), mileage = c.d("distancefee", 0);
            if (time < 0 || mileage < 0) throw fail("金额和数值不能为负数");
            if ((fee != 2 && time <= 0) || (fee != 1 && mileage <= 0)) throw fail("请填写计费价格");
            b.addProperty("chargingMethod", FEE_TO_CHARGING[fee >= 1 && fee <= 3 ? fee : 3]);
            b.addProperty("timeToll", time);
            b.addProperty("mileageToll", mileage);
        }
        if (model == 4) {
            if (c.d("dayfee", 0) <= 0) throw fail("请填写日租价格");
            if (c.d("cashpledge", 0) <= 0) throw fail("请填写日租押金");
            b.addProperty("dailyRentPrice", c.d("dayfee", 0));
            b.addProperty("dailyRentDeposit", c.d("cashpledge", 0));
        }
        for (String f : OLD_ONLY) if (c.body.has(f)) b.add(f, c.body.get(f));
        // The return (or use) place is one of the areas, as the current version keeps them: the same
        // place again is the area it already is, a new one becomes the owner's.
        String place = c.s("returnplace").isEmpty() ? c.s("usecarplace") : c.s("returnplace");
        if (!place.isEmpty() && !place.equals("未设置")) {
            String p = c.s("returnplace").isEmpty() ? "usecar" : "return";
            JsonObject from = new JsonObject();
            from.addProperty("latitude", c.d(p + "latitude", Double.NaN));
            from.addProperty("longitude", c.d(p + "longitude", Double.NaN));
            from.addProperty("radius", c.i(p + "placerange", 0));
            from.addProperty("waddress", place);
            JsonObject area = null;
            for (JsonObject a : c.db.t("areas")) {
                boolean mine = Db.i(a, "sourceType", 2) == 1 || c.userId.equals(s(a, "userId"));
                if (mine && place.equals(s(a, "waddress")) && Db.i(a, "radius", 0) == Db.i(from, "radius", 0)
                        && Math.abs(Db.d(a, "latitude", 0) - Db.d(from, "latitude", 0)) < 1e-6
                        && Math.abs(Db.d(a, "longitude", 0) - Db.d(from, "longitude", 0)) < 1e-6) area = a;
            }
            JsonArray ids = new JsonArray();
            ids.add(s(area != null ? area : CarPaths.newArea(c, from), "id"));
            b.add("areaIds", ids);
        }
        car.addProperty("carBusinessModel", model);
        b.addProperty("updateTime", Db.now());
        return JsonNull.INSTANCE;
    }

    // ---- owner: violations of the owner's cars ----

    /**
     * {brokeRulesList}: the violations (table violations, as /old/getbrokerules keeps them) made
     * with the user's cars, pending (0) before handled (1), newest first; status 0 or 1 picks one
     * kind, 2 both.
     */
    private static JsonElement carViolations(BackendServer.Call c) {
        OldPaths.own(c, "userid");
        int status = c.i("status", 2);
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject v : c.db.t("violations")) {
            JsonObject car = c.db.find("cars", "id", s(v, "carId"));
            if (car == null || !c.userId.equals(s(car, "userId"))) continue;
            if (status == 2 || Db.i(v, "status", 0) == status) found.add(v);
        }
        found.sort((a, b) -> Db.i(a, "status", 0) != Db.i(b, "status", 0)
                ? Db.i(a, "status", 0) - Db.i(b, "status", 0)
                : s(b, "createTime").compareTo(s(a, "createTime")));
        JsonArray list = new JsonArray();
        for (JsonObject v : found) list.add(OldPaths.violationBean(c.db, v));
        JsonObject r = new JsonObject();
        r.add("brokeRulesList", list);
        return r;
    }

    // ---- owner: income statistics ----

    /**
     * One month (date yyyy-MM) of the owner's cars, or of one of them (carid): the income of each day
     * from the paid trips returned that day, and the month's totals; online and trip time in minutes.
     */
    private static JsonElement income(BackendServer.Call c) {
        OldPaths.own(c, "userid");
        Calendar month = Calendar.getInstance();
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
            f.setLenient(false);
            month.setTime(f.parse(c.need("date", "请选择月份")));
        } catch (ParseException e) {
            throw fail("月份格式不正确");
        }
        long from = month.getTimeInMillis();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        month.add(Calendar.MONTH, 1);
        long to = month.getTimeInMillis();
        String carId = c.s("carid");
        double[] daily = new double[days];
        double income = 0, mileage = 0, orderMinutes = 0, onlineMillis = 0;
        int orders = 0;
        for (JsonObject car : c.db.where("cars", "userId", c.userId)) {
            if (!carId.isEmpty() && !carId.equals(s(car, "id"))) continue;
            for (JsonObject o : c.db.where("orders", "carId", s(car, "id"))) {
                Long back = Db.parseTime(s(o, "backCarTime"));
                if (!OrderPaths.paid(o) || back == null || back < from || back >= to) continue;
                double fee = Db.d(o, "orderAmountsPayable", 0);
                daily[(int) ((back - from) / 86_400_000L)] += fee;
                income += fee;
                orders++;
                mileage += Db.d(o, "travelDistance", 0);
                orderMinutes += Db.d(o, "orderUsecarduration", 0);
            }
            for (JsonObject rec : c.db.where("onlineRecords", "carId", s(car, "id"))) {
                Long on = Db.parseTime(s(rec, "onlineTime")), off = Db.parseTime(s(rec, "offlineTime"));
                if (on == null) continue;
                long end = Math.min(off != null ? off : System.currentTimeMillis(), to);
                onlineMillis += Math.max(0, end - Math.max(on, from));
            }
        }
        JsonArray list = new JsonArray();
        for (int d = 0; d < days; d++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", d + 1);
            day.addProperty("income", Db.money(daily[d]));
            list.add(day);
        }
        double onlineMinutes = Math.floor(onlineMillis / 60_000.0);
        JsonObject total = new JsonObject();
        total.addProperty("income", Db.money(income));
        total.addProperty("ordernum", orders);
        total.addProperty("mileage", Db.money(mileage));
        total.addProperty("onlinetime", onlineMinutes);
        total.addProperty("ordertime", orderMinutes);
        total.addProperty("timeratio", onlineMinutes > 0 ? Db.money(orderMinutes * 100 / onlineMinutes) : 0);
        JsonObject r = new JsonObject();
        r.add("totalData", total);
        r.add("staList", list);
        return r;
    }
}
