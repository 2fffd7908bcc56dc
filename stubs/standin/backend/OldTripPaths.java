// Stand-in for the app's backend (the real one can't be had here): the older version's booking and
// trip paths (POST /old/<Api method>, its {header, body} envelope): car details and a car's business
// settings in that version's beans, reserving, starting, driving, returning, confirming the parking
// place, paying (WeChat/Alipay stay pending) and rating. They change the same orders, cars,
// payments and comments as the current version's paths; the old order states are the same numbers
// (0 fetching, 1 driving, 2 parked, 8 to pay, 3 to rate, 4 cancelled, 5 rated).
package standin.backend;

import com.amap.api.maps.model.LatLng;
import com.cq.gdql.utils.CoordinateUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static standin.backend.BackendServer.fail;
import static standin.backend.Db.s;

final class OldTripPaths {
    private OldTripPaths() {
    }

    private static void login(BackendServer srv, String name, BackendServer.Handler h) {
        srv.route("/old/" + name, OldPaths.OLD, true, h);
    }

    static void register(BackendServer srv) {
        login(srv, "getCarinfosResult", OldTripPaths::carInfos);
        login(srv, "generateOrder", OldTripPaths::generateOrder);
        login(srv, "startusecar", OldTripPaths::startUseCar);
        login(srv, "caroperate", OldTripPaths::carOperate);
        login(srv, "getprogressingOrder", OldTripPaths::progressing);
        login(srv, "returncar", OldTripPaths::returnCar);
        login(srv, "updatecarpark", OldTripPaths::updateCarPark);
        login(srv, "wechatpay", c -> pay(c, "wechat"));
        login(srv, "alipay", c -> pay(c, "alipay"));
        login(srv, "balancepay", OldTripPaths::balancePay);
        login(srv, "commentOrder", OldTripPaths::comment);
    }

    /** A call to one of the current version's handlers with the given body, as the same user. */
    private static BackendServer.Call as(BackendServer.Call c, JsonObject body) {
        return new BackendServer.Call(c.server, body, c.userId);
    }

    private static JsonObject body(String key, String value) {
        JsonObject b = new JsonObject();
        b.addProperty(key, value);
        return b;
    }

    // ---- cars ----

    private static int code(int value, int[] from, int[] to) {
        for (int k = 0; k < from.length; k++) if (from[k] == value) return to[k];
        return -1;
    }

    /** The car in CarInfoListResult.CarinfosBean shape (that version's codes), distance from (lat, lon). */
    static JsonObject carBean(Db db, JsonObject car, double lat, double lon) {
        follow(db, car);
        String id = s(car, "id");
        JsonObject v = new JsonObject();
        v.addProperty("carid", id);
        v.addProperty("carplateno", s(car, "carPlateno"));
        String name = s(car, "brandName");
        int space = name.indexOf(' ');
        v.addProperty("carbrand", space < 0 ? name : name.substring(0, space));
        v.addProperty("carmodel", space < 0 ? "" : name.substring(space + 1));
        v.addProperty("carcolor", s(car, "carColor"));
        v.addProperty("carphoto", s(car, "carImage"));
        v.addProperty("carplacephoto", placePhotos(db, id));
        // Seats 0 = 5, 1 = 2, 2 = 7; power 0 petrol, 1 electric, 2 diesel; gearbox 0 automatic, 1 manual, 2 both.
        v.addProperty("carseat", code(Db.i(car, "carSeat", 0), new int[]{5, 2, 7}, new int[]{0, 1, 2}));
        v.addProperty("carpowertype", code(Db.i(car, "carEnergyModel", 0), new int[]{1, 2, 4}, new int[]{0, 1, 2}));
        v.addProperty("caroperatetype", code(Db.i(car, "carControlModel", 0), new int[]{2, 1, 3}, new int[]{0, 1, 2}));
        v.addProperty("carpowersurplus", s(car, "power").replace("%", ""));
        v.addProperty("carendurancedistance", s(car, "rechargeMileage"));
        v.addProperty("carlatitude", String.valueOf(Db.d(car, "latitude", 0)));
        v.addProperty("carlongitude", String.valueOf(Db.d(car, "longitude", 0)));
        v.addProperty("carplace", s(car, "carLocationDetail"));
        v.addProperty("carexplicitplace", s(car, "detailAddress").isEmpty() ? s(car, "carLocationDetail") : s(car, "detailAddress"));
        v.addProperty("carstatus", Db.i(car, "carUseStatus", 0));
        v.addProperty("usecarbusiness", String.valueOf(Db.i(car, "carBusinessModel", 0)));
        boolean known = !Double.isNaN(lat) && !Double.isNaN(lon) && (lat != 0 || lon != 0);
        v.addProperty("cardistance", String.valueOf(known ? Db.metres(lat, lon, Db.d(car, "latitude", 0), Db.d(car, "longitude", 0)) : 0));
        double sum = 0;
        int n = 0;
        for (JsonObject e : db.where("comments", "carId", id)) {
            sum += Db.d(e, "evaluationScore", 0);
            n++;
        }
        v.addProperty("carscore", n == 0 ? 0 : (int) Math.round(sum / n));
        v.addProperty("indentsum", n);
        return v;
    }

    /**
     * The car's own position device: while one of its trips is driven, the rider is in it, so it
     * reports the phone's position (the "amap.location" setting the location stand-in reads, with
     * its default) as GPS (WGS-84): the point that the app's CoordinateUtil.transformFromWGSToGCJ maps
     * onto the phone's map (GCJ-02) position, one step back (wgs = 2p - gcj(p), within about a metre). The
     * car keeps the last one when returned. A setting that is no position is skipped.
     */
    private static void follow(Db db, JsonObject car) {
        for (JsonObject o : db.where("orders", "carId", s(car, "id"))) {
            if (OrderPaths.status(o) != OrderPaths.DRIVING) continue;
            String[] at = System.getProperty("amap.location", "29.5630,106.5516").split(",");
            try {
                double lat = Double.parseDouble(at[0].trim()), lon = Double.parseDouble(at[1].trim());
                LatLng gcj = CoordinateUtil.transformFromWGSToGCJ(new LatLng(lat, lon));
                car.addProperty("latitude", 2 * lat - gcj.latitude);
                car.addProperty("longitude", 2 * lon - gcj.longitude);
            } catch (RuntimeException e) {
                return;
            }
        }
    }

    /** Where the car was left: the photos of its latest return (comma-separated), or "". */
    private static String placePhotos(Db db, String carId) {
        String last = "", photos = "";
        for (JsonObject o : db.where("orders", "carId", carId)) {
            String list = o.has("returnCarPhotoList") ? String.join(",", Db.list(o, "returnCarPhotoList")) : s(o, "backCarPhotos");
            if (!list.isEmpty() && s(o, "backCarTime").compareTo(last) >= 0) {
                last = s(o, "backCarTime");
                photos = list;
            }
        }
        return photos;
    }

    /** One car (carid) or the rentable cars of a business type, nearest first. */
    private static JsonElement carInfos(BackendServer.Call c) {
        double lat = c.d("latitude", Double.NaN), lon = c.d("longitude", Double.NaN);
        JsonArray list = new JsonArray();
        if (!c.s("carid").isEmpty()) {
            JsonObject car = c.db.find("cars", "id", c.s("carid"));
            if (car == null) throw fail("车辆不存在");
            list.add(carBean(c.db, car, lat, lon));
        } else {
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonObject car : c.db.t("cars")) {
                if (Db.i(car, "carBusinessModel", 0) == c.i("businesstype", 0) && CarPaths.rentable(c.db, car)) {
                    found.add(carBean(c.db, car, lat, lon));
                }
            }
            found.sort(java.util.Comparator.comparingInt((JsonObject o) -> Integer.parseInt(s(o, "cardistance"))));
            for (JsonObject o : found) list.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("carinfos", list);
        return r;
    }

    private static JsonObject area(Db db, JsonObject cfg, boolean last) {
        JsonArray areas = CarPaths.areas(db, cfg);
        return areas.size() == 0 ? null : areas.get(last ? areas.size() - 1 : 0).getAsJsonObject();
    }

    /**
     * The car's settings for one business type in OnlinebusinessesBean shape: prices, the return
     * area (the configuration's last area; for interval rental the first one is where it starts),
     * the owner's phone.
     */
    static JsonElement business(BackendServer.Call c) {
        JsonObject car = c.db.find("cars", "id", c.s("carid"));
        if (car == null) throw fail("车辆不存在");
        int model = c.i("bussinesstype", 0);
        JsonObject cfg = CarPaths.config(c.db, s(car, "id"), model);
        JsonArray list = new JsonArray();
        if (cfg != null) {
            JsonObject owner = c.db.find("users", "userId", s(car, "userId"));
            String phone = owner != null ? s(owner, "phonenumber") : c.db.setting("servicePhone", "");
            JsonObject v = new JsonObject();
            v.addProperty("bessinessid", s(cfg, "id"));
            v.addProperty("bussinesstype", String.valueOf(model));
            v.addProperty("carid", s(car, "id"));
            int method = Db.i(cfg, "chargingMethod", 3);
            v.addProperty("feetype", String.valueOf(method == 2 ? 1 : method == 1 ? 2 : 3));
            v.addProperty("timefee", Db.d(cfg, model == 1 ? "timeToll" : "overtimeFee", 0));
            v.addProperty("distancefee", Db.d(cfg, model == 1 ? "mileageToll" : "overmmileageFee", 0));
            v.addProperty("drivefee", CarPaths.text(Db.d(cfg, "intervalPrice", 0)));
            v.addProperty("replacedrivefee", CarPaths.text(Db.d(cfg, "intervalPrice", 0)));
            v.addProperty("feehour", CarPaths.text(Db.d(cfg, "overtimeFee", 0)));
            v.addProperty("limittime", Db.i(cfg, "limitedTime", 0));
            v.addProperty("limitdistance", Db.i(cfg, "limitedMileage", 0));
            v.addProperty("dayfee", CarPaths.text(Db.d(cfg, "dailyRentPrice", 0)));
            v.addProperty("cashpledge", CarPaths.text(Db.d(cfg, "dailyRentDeposit", 0)));
            v.addProperty("usecartimestart", s(cfg, "shareBegintime"));
            v.addProperty("usecartimeend", s(cfg, "shareEndtime").length() > 11 ? s(cfg, "shareEndtime").substring(11) : s(cfg, "shareEndtime"));
            v.addProperty("drivephone", phone + "," + c.db.setting("servicePhone", ""));
            v.addProperty("endplace", phone);
            JsonObject back = area(c.db, cfg, true), start = area(c.db, cfg, false);
            if (back != null) {
                v.addProperty("returnplace", s(back, "waddress"));
                v.addProperty("returnlatitude", String.valueOf(Db.d(back, "latitude", 0)));
                v.addProperty("returnlongitude", String.valueOf(Db.d(back, "longitude", 0)));
                v.addProperty("returnplacerange", Db.i(back, "radius", 0));
            }
            if (start != null) {
                v.addProperty("startplace", s(start, "waddress"));
                v.addProperty("startplacelatitude", String.valueOf(Db.d(start, "latitude", 0)));
                v.addProperty("startplacelongitude", String.valueOf(Db.d(start, "longitude", 0)));
                v.addProperty("startplacerange", String.valueOf(Db.i(start, "radius", 0)));
            }
            list.add(v);
        }
        JsonObject r = new JsonObject();
        r.add("onlinebusinesses", list);
        return r;
    }

    // ---- orders ----

    /** The order in that version's OrderBean shape; whole numbers where its beans hold ints. */
    static JsonObject orderBean(JsonObject o, boolean ints) {
        JsonObject v = new JsonObject();
        v.addProperty("orderid", s(o, "orderNo"));
        v.addProperty("orderstatus", Db.i(o, "orderStatus", 0));
        v.addProperty("ordertype", Db.i(o, "orderType", 0));
        v.addProperty("ordercarid", s(o, "carId"));
        v.addProperty("orderuserid", s(o, "userId"));
        v.addProperty("createdby", s(o, "userId"));
        v.addProperty("createdtime", s(o, "orderTime"));
        double fee = Db.d(o, "orderAmountActually", Db.d(o, "orderAmountsPayable", 0));
        double km = Db.d(o, "travelDistance", 0);
        if (ints) {
            v.addProperty("orderfee", Math.round(fee));
            v.addProperty("orderusecardistance", Math.round(km));
        } else {
            v.addProperty("orderfee", fee);
            v.addProperty("orderusecardistance", km);
        }
        v.addProperty("orderusecarduration", Db.i(o, "orderUsecarduration", 0));
        v.addProperty("ordertotalmileage", CarPaths.text(km));
        v.addProperty("orderusecartime", s(o, "useCarTime"));
        v.addProperty("orderendtime", s(o, "backCarTime"));
        v.addProperty("orderbeginplace", s(o, "palceCarLocation"));
        v.addProperty("orderendplace", s(o, "backCarLocation"));
        v.addProperty("orderendspecificplace", s(o, "backCarLocationDetail"));
        v.addProperty("orderpaytime", s(o, "payTime"));
        return v;
    }

    private static JsonObject wrap(JsonObject order) {
        JsonObject r = new JsonObject();
        r.add("order", order);
        return r;
    }

    private static JsonObject myOrder(BackendServer.Call c, String key) {
        JsonObject o = c.db.find("orders", "orderNo", c.s(key));
        if (o == null || !c.userId.equals(s(o, "userId"))) throw fail("订单不存在");
        return o;
    }

    /**
     * Reserves the car (identity, deposit and free-car checks as the current version's path does);
     * ordertype 9, an interval car with a chauffeur, is kept as the order's type.
     */
    private static JsonElement generateOrder(BackendServer.Call c) {
        String no = OrderPaths.generateOrder(as(c, body("carId", c.s("carid")))).getAsString();
        JsonObject o = c.db.find("orders", "orderNo", no);
        if (c.i("ordertype", 0) == 9) o.addProperty("orderType", 9);
        return wrap(orderBean(o, false));
    }

    /** Starts the trip of a reservation (orderno carries the order id); the old app sends no photos. */
    private static JsonElement startUseCar(BackendServer.Call c) {
        JsonObject o = myOrder(c, "orderno");
        if (OrderPaths.status(o) != OrderPaths.FETCHING) throw fail("订单不是取车状态");
        o.addProperty("orderStatus", OrderPaths.DRIVING);
        o.addProperty("useCarTime", Db.now());
        JsonObject car = c.db.find("cars", "id", s(o, "carId"));
        if (car != null) car.addProperty("carUseStatus", 3);
        return wrap(orderBean(o, true));
    }

    /** operatetype "0" unlock, "1" lock, "2" whistle, through the current version's car operation. */
    private static JsonElement carOperate(BackendServer.Call c) {
        JsonObject b = body("carId", c.s("carid"));
        b.addProperty("operateType", c.i("operatetype", -1));
        b.addProperty("actionType", c.s("actiontype"));
        OrderPaths.carOperate(as(c, b));
        return new JsonPrimitive("操作成功");
    }

    /** The user's unfinished trip with its fee, minutes and kilometres so far, and its car. */
    private static JsonElement progressing(BackendServer.Call c) {
        JsonObject r = new JsonObject();
        for (JsonObject o : c.db.where("orders", "userId", c.userId)) {
            if (!OrderPaths.ongoing(o)) continue;
            JsonObject v = orderBean(o, true);
            if (OrderPaths.status(o) == OrderPaths.DRIVING) {
                long start = Db.parseTime(s(o, "useCarTime")), now = System.currentTimeMillis();
                long minutes = Math.max(1, (long) Math.ceil((now - start) / 60_000.0));
                double km = Db.d(o, "travelDistance", 0);
                v.addProperty("orderfee", Db.money(OrderPaths.tripFee(Db.i(o, "orderType", 0), o.getAsJsonObject("pricing"), start, now, minutes, km)));
                v.addProperty("orderusecarduration", minutes);
            }
            r.add("order", v);
            JsonObject car = c.db.find("cars", "id", s(o, "carId"));
            if (car != null) r.add("carinfo", carBean(c.db, car, Double.NaN, Double.NaN));
            return r;
        }
        return r;
    }

    /** Ends the trip: the fee is computed as the current version does; the order waits for its parking place (2). */
    private static JsonElement returnCar(BackendServer.Call c) {
        JsonObject o = myOrder(c, "orderno");
        if (OrderPaths.status(o) != OrderPaths.DRIVING) throw fail("订单不是用车状态");
        JsonObject car = c.db.find("cars", "id", s(o, "carId"));
        if (car != null) follow(c.db, car);
        long end = System.currentTimeMillis();
        OrderPaths.charge(o, o, end);
        o.addProperty("backCarTime", Db.time(end));
        o.addProperty("backCarLocation", car == null ? "" : s(car, "carLocationDetail"));
        o.addProperty("orderStatus", OrderPaths.PARKING);
        if (car != null) {
            car.addProperty("carUseStatus", 1);
            car.addProperty("doorStatus", "locked");
        }
        return wrap(orderBean(o, true));
    }

    /** The parking place's details of a returned car; the order then waits for payment (8). */
    private static JsonElement updateCarPark(BackendServer.Call c) {
        JsonObject o = myOrder(c, "orderid");
        if (OrderPaths.status(o) != OrderPaths.PARKING) throw fail("订单不是待更新停车位置状态");
        o.addProperty("backCarLocationDetail", c.s("orderendspecificplace"));
        o.addProperty("backCarPhotos", c.s("orderendplacephotos"));
        o.addProperty("orderStatus", OrderPaths.TO_PAY);
        JsonObject car = c.db.find("cars", "id", s(o, "carId"));
        if (car != null && !c.s("orderendspecificplace").isEmpty()) car.addProperty("detailAddress", c.s("orderendspecificplace"));
        return wrap(orderBean(o, false));
    }

    /** WeChat or Alipay: a pending payment, answered in PayWechatpayResult / PayAlipayResult shape. */
    private static JsonElement pay(BackendServer.Call c, String channel) {
        JsonObject answer = OrderPaths.payOrder(as(c, body("orderNo", c.s("orderid"))), channel).getAsJsonObject();
        return OldPaths.sdkAnswer(c.s("orderid"), answer, channel);
    }

    private static JsonElement balancePay(BackendServer.Call c) {
        OrderPaths.balancePay(as(c, body("orderNo", c.s("orderid"))));
        return new JsonPrimitive("支付成功");
    }

    /** ordersocer 1..5 and the words, through the current version's rating. */
    private static JsonElement comment(BackendServer.Call c) {
        JsonObject b = body("orderNo", c.s("orderid"));
        b.addProperty("score", c.i("ordersocer", 0));
        b.addProperty("content", c.s("content"));
        OrderPaths.comment(as(c, b));
        JsonObject v = orderBean(myOrder(c, "orderid"), false);
        v.addProperty("ordersocre", c.i("ordersocer", 0));
        v.addProperty("orderappraisecontent", c.s("content"));
        v.addProperty("orderappraiselabel", c.s("ordertags"));
        return v;
    }
}
