// Stand-in for the app's backend (the real one can't be had here): car paths — car lists for
// riders, a car's details and business pricing, brands, adverts, the activity centre, service
// areas, and the car owner's side (my cars, business configuration, online/offline, earnings).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.backend.BackendServer.fail;
import static standin.backend.Db.s;

final class CarPaths {
    private CarPaths() {
    }

    // Labels as the app's util/Util.kt names them.
    private static final String[] CAR_TYPE = {"", "轿车", "SUV", "越野", "房车", "MPV", "跑车"};
    private static final String[] CONTROL = {"", "手动挡", "自动挡", "手自一体"};
    private static final String[] ENERGY = {"", "汽油", "纯电动", "混动", "柴油"};

    static void register(BackendServer srv) {
        srv.open("/system/car/selectCarRecommendResBody", CarPaths::recommended);
        srv.open("/car/car/getTimeSharingCarList", c -> carList(c, 1, false, "userLatitude", "userLongitude"));
        srv.open("/car/car/getIntervalTimeSharingCarList", c -> carList(c, 2, false, "startLatitude", "startLongitude"));
        srv.open("/car/car/getFreeCarList", c -> carList(c, 3, false, "startLatitude", "startLongitude"));
        srv.login("/car/car/getCompanyTimeSharingCarList", CarPaths::companyCars);
        srv.open("/car/car/getDailyRentCarList", CarPaths::dailyRentCars);
        srv.open("/car/car/getCarInfoById", c -> carInfo(c.db, car(c), c.d("userLatitude", Double.NaN), c.d("userLongitude", Double.NaN)));
        srv.login("/car/car/getCarCurrentLocationById", CarPaths::currentLocation);

        srv.open("/car/business/getTimeSharingBusinessByCarId", c -> business(c, 1, "TimeSharingBusiness"));
        srv.open("/car/business/getIntervalTimesharingBusinessByCarId", c -> business(c, 2, "IntervalTimeBean"));
        srv.open("/car/business/getFreeBusinessByCarId", c -> business(c, 3, "FreeBusinessBean"));
        srv.open("/car/dailyrentconfiguration/selectDailyrentConfiguration", c -> ownerConfig(c, 4, "DayCarRequest", false));

        srv.open("/system/brand/selectBrandList", CarPaths::brands);
        srv.open("/system/brand/selectCarModelList",
                c -> Db.shapeAll(Beans.of("CarModelBean"), c.db.where("carModels", "pid", c.s("pid"))));
        srv.open("/system/advert/selectAdvertList", CarPaths::adverts);
        srv.open("/system/activity/selectActivityCenterList", CarPaths::news);

        srv.login("/car/area/selectOnlineAreaList", CarPaths::areaList);
        srv.login("/car/intervalArea/addIntervalAreaConfiguration", CarPaths::addArea);
        srv.login("/car/intervalArea/deleteIntervalAreaConfigurationById", CarPaths::deleteArea);

        srv.login("/system/userCar/selectCarList", CarPaths::myCars);
        srv.login("/system/userCar/addCar", CarPaths::addCar);
        srv.login("/system/userCar/deleteCar", CarPaths::deleteCar);
        srv.login("/car/myCar/selectMyCar", c -> carInfo1(ownCar(c, c.s("carId"))));
        srv.login("/car/car/changeCarStatus", CarPaths::changeCarStatus);
        srv.login("/car/onlineOffline/selectOnlineOffline", CarPaths::onlineRecords);

        srv.login("/car/timeSharingconfiguration/selectTimeSharingConfiguration", c -> ownerConfig(c, 1, "ByTimeRequest", true));
        srv.login("/car/intervalTimesharingConfiguration/selectIntervalTimesharingConfig", c -> ownerConfig(c, 2, "ByIntervalRequest", true));
        srv.login("/car/freeConfiguration/selectFreeConfiguration", c -> ownerConfig(c, 3, "FreeCarRequest", true));
        srv.login("/car/timeSharingconfiguration/addAndUpdateTimeSharingConfiguration", c -> saveConfig(c, 1,
                "chargingMethod", "timeToll", "mileageToll", "freeSchedulingtime", "autoSwitchCarBusinessModel"));
        srv.login("/car/intervalTimesharingConfiguration/addAndUpdateIntervalTimesharingConfig", c -> saveConfig(c, 2,
                "intervalPrice", "limitedMileage", "limitedTime", "maxmileage", "overmmileageFee", "overtimeFee",
                "upperLimitTime", "freeSchedulingtime", "autoSwitchCarBusinessModel"));
        srv.login("/car/freeConfiguration/addAndUpdateFreeConfiguration", c -> saveConfig(c, 3,
                "overmmileageFee", "overtimeFee", "useCarArea"));
        srv.login("/car/dailyrentconfiguration/addAndUpdateDailyrentConfiguration", c -> saveConfig(c, 4,
                "dailyRentPrice", "dailyRentDeposit"));

        srv.login("/car/carWallet/selectCarUserWalletList", c -> Db.shape(Beans.of("CarValue"), c.me()));
        srv.login("/system/home/selectHomePageList", CarPaths::ownerSummary);
        srv.login("/system/apply/addWithdApply", CarPaths::withdraw);
        srv.login("/system/apply/selectWithdApply", c -> AccountPaths.mine(c, "withdrawals", "GetCarshBean"));
        srv.login("/car/file/getStsOssUrl", CarPaths::uploadCredentials);
    }

    // ---- shared helpers ----

    static JsonObject car(BackendServer.Call c) {
        JsonObject car = c.db.find("cars", "id", c.s("carId"));
        if (car == null) throw fail("车辆不存在");
        return car;
    }

    /** The car's stored configuration for one business model (1..4), or null. */
    static JsonObject config(Db db, String carId, int model) {
        for (JsonObject b : db.where("business", "carId", carId)) if (Db.i(b, "model", 0) == model) return b;
        return null;
    }

    static String text(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static String label(String[] labels, int code) {
        return code > 0 && code < labels.length ? labels[code] : "";
    }

    /** The configuration's areas in OnlineAreaBean shape. */
    static JsonArray areas(Db db, JsonObject cfg) {
        JsonArray out = new JsonArray();
        if (cfg == null || !cfg.has("areaIds")) return out;
        for (JsonElement id : cfg.getAsJsonArray("areaIds")) {
            JsonObject a = db.find("areas", "id", id.getAsString());
            if (a != null) out.add(Db.shape(Beans.of("OnlineAreaBean"), a));
        }
        return out;
    }

    private static boolean nowWithin(JsonObject cfg) {
        Long begin = Db.parseTime(s(cfg, "shareBegintime")), end = Db.parseTime(s(cfg, "shareEndtime"));
        long now = System.currentTimeMillis();
        return (begin == null || now >= begin) && (end == null || now <= end);
    }

    /** Audited, online, idle, configured for its business model and inside its share period. */
    static boolean rentable(Db db, JsonObject car) {
        JsonObject cfg = config(db, s(car, "id"), Db.i(car, "carBusinessModel", 0));
        int use = Db.i(car, "carUseStatus", 0);
        return Db.i(car, "carAuditStatus", 0) == 1 && Db.i(car, "carOnlineStatus", 0) == 1
                && (use == 0 || use == 1) && cfg != null && nowWithin(cfg);
    }

    static boolean inAnyArea(Db db, JsonObject cfg, double lat, double lon) {
        for (JsonElement a : areas(db, cfg)) {
            JsonObject o = a.getAsJsonObject();
            if (Db.metres(Db.d(o, "latitude", 0), Db.d(o, "longitude", 0), lat, lon) <= Db.d(o, "radius", 0)) return true;
        }
        return false;
    }

    /** The car in CarInfo shape; distance in metres from (lat, lon), 0 when no position is known. */
    static JsonObject carInfo(Db db, JsonObject car, double lat, double lon) {
        JsonObject v = car.deepCopy();
        String id = s(car, "id");
        v.addProperty("carId", id);
        v.addProperty("carType", label(CAR_TYPE, Db.i(car, "carType", 0)));
        v.addProperty("carControlType", label(CONTROL, Db.i(car, "carControlModel", 0)));
        v.addProperty("carPowerType", label(ENERGY, Db.i(car, "carEnergyModel", 0)));
        boolean known = !Double.isNaN(lat) && !Double.isNaN(lon) && (lat != 0 || lon != 0);
        v.addProperty("distance", known ? Db.metres(lat, lon, Db.d(car, "latitude", 0), Db.d(car, "longitude", 0)) : 0);
        int orders = 0;
        for (JsonObject o : db.where("orders", "carId", id)) if (Db.i(o, "orderStatus", 0) != 4) orders++;
        v.addProperty("indentSum", orders);
        JsonObject time = config(db, id, 1), interval = config(db, id, 2), daily = config(db, id, 4);
        if (time != null) {
            int method = Db.i(time, "chargingMethod", 3);
            v.addProperty("chargingModel", method == 2 ? 1 : method == 1 ? 2 : 3);
            v.addProperty("timePrice", Db.d(time, "timeToll", 0));
            v.addProperty("mileagePrice", Db.d(time, "mileageToll", 0));
        }
        if (interval != null) v.addProperty("intervalPrice", text(Db.d(interval, "intervalPrice", 0)));
        if (daily != null) v.addProperty("dailyRentPrice", text(Db.d(daily, "dailyRentPrice", 0)));
        JsonObject owner = db.find("users", "userId", s(car, "userId"));
        v.addProperty("phonenumber", owner != null ? s(owner, "phonenumber") : db.setting("servicePhone", ""));
        return Db.shape(Beans.of("CarInfo"), v);
    }

    /** The car in CarInfo1 shape (codes as numbers, gearbox also as text). */
    static JsonObject carInfo1(JsonObject car) {
        JsonObject v = car.deepCopy();
        v.addProperty("carControlType", label(CONTROL, Db.i(car, "carControlModel", 0)));
        return Db.shape(Beans.of("CarInfo1"), v);
    }

    private static JsonArray byDistance(Db db, List<JsonObject> cars, double lat, double lon, int limit) {
        List<JsonObject> infos = new ArrayList<>();
        for (JsonObject car : cars) infos.add(carInfo(db, car, lat, lon));
        infos.sort(Comparator.comparingInt((JsonObject o) -> Db.i(o, "distance", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject o : infos) if (out.size() < limit) out.add(o);
        return out;
    }

    // ---- rider: car lists and details ----

    private static JsonElement recommended(BackendServer.Call c) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : c.db.t("cars")) if (rentable(c.db, car) && !Db.b(car, "companyCar")) cars.add(car);
        return byDistance(c.db, cars, c.d("nowLatitude", Double.NaN), c.d("nowLongitude", Double.NaN),
                (int) c.db.settingNum("recommendCount", 5));
    }

    /** Rentable cars of one business model; interval/free lists keep cars whose areas hold the chosen end point. */
    private static JsonArray carList(BackendServer.Call c, int model, boolean company, String latKey, String lonKey) {
        double endLat = c.d("endLatitude", 0), endLon = c.d("endLongitude", 0);
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : c.db.t("cars")) {
            if (Db.i(car, "carBusinessModel", 0) != model || Db.b(car, "companyCar") != company || !rentable(c.db, car)) continue;
            if (model != 1 && (endLat != 0 || endLon != 0)
                    && !inAnyArea(c.db, config(c.db, s(car, "id"), model), endLat, endLon)) continue;
            cars.add(car);
        }
        return byDistance(c.db, cars, c.d(latKey, Double.NaN), c.d(lonKey, Double.NaN), Integer.MAX_VALUE);
    }

    private static JsonElement companyCars(BackendServer.Call c) {
        if (Db.i(c.me(), "userType", 1) != 2) throw fail("仅政企用户可使用政企用车");
        return carList(c, 1, true, "userLatitude", "userLongitude");
    }

    /** Day-rental cars, filtered by seats (8 = eight or more), energy and gearbox; -1 or absent = any. */
    private static JsonElement dailyRentCars(BackendServer.Call c) {
        int seats = c.i("carSeat", -1), energy = c.i("carEnergyModel", -1), control = c.i("carControlModel", -1);
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject car : c.db.t("cars")) {
            if (Db.i(car, "carBusinessModel", 0) != 4 || !rentable(c.db, car)) continue;
            int n = Db.i(car, "carSeat", 0);
            if (seats != -1 && (seats >= 8 ? n < 8 : n != seats)) continue;
            if (energy != -1 && Db.i(car, "carEnergyModel", 0) != energy) continue;
            if (control != -1 && Db.i(car, "carControlModel", 0) != control) continue;
            cars.add(car);
        }
        return byDistance(c.db, cars, Double.NaN, Double.NaN, Integer.MAX_VALUE);
    }

    /** Where the car is: for its owner, or for the rider of an order on it that is not finished. */
    private static JsonElement currentLocation(BackendServer.Call c) {
        JsonObject car = car(c);
        boolean allowed = c.userId.equals(s(car, "userId"));
        for (JsonObject o : c.db.where("orders", "carId", s(car, "id"))) {
            if (c.userId.equals(s(o, "userId")) && OrderPaths.ongoing(o)) allowed = true;
        }
        if (!allowed) throw fail("无权查看该车辆位置");
        return carInfo1(car);
    }

    /** The rider's view of a car's pricing for one business model. */
    private static JsonElement business(BackendServer.Call c, int model, String bean) {
        JsonObject car = car(c);
        JsonObject cfg = config(c.db, s(car, "id"), model);
        if (cfg == null) throw fail("该车辆未开通此业务");
        JsonObject v = cfg.deepCopy();
        v.addProperty("carId", s(car, "id"));
        v.add("vehicleAreaLst", areas(c.db, cfg));
        if (model == 1) {
            v.addProperty("timeToll", text(Db.d(cfg, "timeToll", 0)));
            v.addProperty("mileageToll", text(Db.d(cfg, "mileageToll", 0)));
        }
        if (model == 2) {
            JsonObject owner = c.db.find("users", "userId", s(car, "userId"));
            v.addProperty("driveTellphone1", owner != null ? s(owner, "phonenumber") : c.db.setting("servicePhone", ""));
            v.addProperty("driveTellphone2", c.db.setting("servicePhone", ""));
            int trips = 0;
            for (JsonObject o : c.db.where("orders", "carId", s(car, "id"))) if (OrderPaths.paid(o)) trips++;
            v.addProperty("driveTotal", trips);
        }
        return Db.shape(Beans.of(bean), v);
    }

    // ---- brands, adverts, activity centre ----

    private static JsonElement brands(BackendServer.Call c) {
        List<JsonObject> list = Db.match(c.db.t("brands"), c.body, "id");
        list.sort(Comparator.comparing((JsonObject b) -> s(b, "englishName")));
        return Db.shapeAll(Beans.of("BrandBean"), list);
    }

    /** Shown adverts of the posted seat whose start/end dates hold today. */
    private static JsonElement adverts(BackendServer.Call c) {
        String today = Db.day(System.currentTimeMillis());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Db.match(c.db.t("adverts"), c.body, "advertSeat")) {
            if (Db.i(a, "isShowHide", 0) != 1) continue;
            if (!s(a, "startDate").isEmpty() && today.compareTo(s(a, "startDate")) < 0) continue;
            if (!s(a, "endDate").isEmpty() && today.compareTo(s(a, "endDate")) > 0) continue;
            out.add(a);
        }
        return Db.shapeAll(Beans.of("BannerBean"), out);
    }

    private static JsonElement news(BackendServer.Call c) {
        List<JsonObject> list = new ArrayList<>(c.db.t("news"));
        list.sort(Comparator.comparing((JsonObject n) -> s(n, "activityTime")).reversed());
        return Db.shapeAll(Beans.of("NewsBean"), list);
    }

    // ---- service areas ----

    /** Platform areas and the user's own; with carId + carBusinessType, the car's chosen ones are ticked. */
    private static JsonElement areaList(BackendServer.Call c) {
        JsonObject cfg = c.s("carId").isEmpty() ? null : config(c.db, c.s("carId"), c.i("carBusinessType", 0));
        JsonArray chosen = cfg != null && cfg.has("areaIds") ? cfg.getAsJsonArray("areaIds") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonObject a : c.db.t("areas")) {
            if (Db.i(a, "sourceType", 2) != 1 && !c.userId.equals(s(a, "userId"))) continue;
            JsonObject v = Db.shape(Beans.of("OnlineAreaBean"), a);
            v.addProperty("isCheck", chosen.contains(new JsonPrimitive(s(a, "id"))));
            out.add(v);
        }
        return out;
    }

    static JsonObject newArea(BackendServer.Call c, JsonObject from) {
        double lat = Db.d(from, "latitude", Double.NaN), lon = Db.d(from, "longitude", Double.NaN);
        int radius = Db.i(from, "radius", 0);
        if (Double.isNaN(lat) || Double.isNaN(lon) || Math.abs(lat) > 90 || Math.abs(lon) > 180) throw fail("区域位置不正确");
        if (radius <= 0) throw fail("区域半径必须大于0");
        if (s(from, "waddress").trim().isEmpty()) throw fail("请填写区域地址");
        JsonObject a = c.db.add("areas", new JsonObject());
        a.addProperty("id", c.db.nextId("A"));
        a.addProperty("latitude", lat);
        a.addProperty("longitude", lon);
        a.addProperty("radius", radius);
        a.addProperty("waddress", s(from, "waddress").trim());
        a.addProperty("sourceType", 2);
        a.addProperty("userId", c.userId);
        return a;
    }

    private static JsonElement addArea(BackendServer.Call c) {
        newArea(c, c.body);
        return JsonNull.INSTANCE;
    }

    private static JsonElement deleteArea(BackendServer.Call c) {
        JsonObject a = c.db.find("areas", "id", c.s("id"));
        if (a == null || Db.i(a, "sourceType", 2) == 1 || !c.userId.equals(s(a, "userId"))) throw fail("区域不存在或不可删除");
        c.db.t("areas").remove(a);
        for (JsonObject b : c.db.t("business")) {
            if (b.has("areaIds")) b.getAsJsonArray("areaIds").remove(new JsonPrimitive(s(a, "id")));
        }
        return JsonNull.INSTANCE;
    }

    // ---- owner: my cars ----

    static JsonObject ownCar(BackendServer.Call c, String carId) {
        JsonObject car = c.db.find("cars", "id", carId);
        if (car == null || !c.userId.equals(s(car, "userId"))) throw fail("车辆不存在");
        return car;
    }

    private static JsonObject brandOf(Db db, String brandId) {
        JsonObject b = db.find("carModels", "id", brandId);
        return b != null ? b : db.find("brands", "id", brandId);
    }

    private static JsonElement myCars(BackendServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject car : c.db.where("cars", "userId", c.userId)) {
            JsonObject v = car.deepCopy();
            JsonObject brand = brandOf(c.db, s(car, "brandId"));
            JsonObject b = brand == null ? new JsonObject() : brand.deepCopy();
            Db.put(b, car, "carSeat", "carType", "carLevel", "carControlModel", "carEnergyModel");
            if (s(b, "brandName").isEmpty()) b.addProperty("brandName", s(car, "brandName"));
            v.add("brand", Db.shape(Beans.of("Brand"), b));
            v.addProperty("carLocation", s(car, "carLocationDetail"));
            out.add(Db.shape(Beans.of("MyCarListBean"), v));
        }
        return out;
    }

    /** An owner's new car waits for the platform's audit (carAuditStatus 0) and is offline. */
    private static JsonElement addCar(BackendServer.Call c) {
        JsonObject brand = brandOf(c.db, c.s("brandId"));
        if (brand == null) throw fail("请选择品牌");
        String plate = c.need("carPlateno", "请填写车牌号").toUpperCase();
        if (c.db.find("cars", "carPlateno", plate) != null) throw fail("该车牌号已登记");
        if (!c.s("vin").matches("[0-9A-Za-z]{17}")) throw fail("车架号应为17位字母或数字");
        c.need("engineNumber", "请填写发动机号");
        c.need("carColor", "请填写车辆颜色");
        c.need("carImage", "请上传车辆照片");
        c.need("carLicenseFrontphoto", "请上传行驶证正面");
        c.need("carLicenseBackphoto", "请上传行驶证反面");
        JsonObject car = c.db.add("cars", new JsonObject());
        car.addProperty("id", c.db.nextId("C"));
        car.addProperty("userId", c.userId);
        car.addProperty("brandId", c.s("brandId"));
        car.addProperty("brandName", s(brand, "brandName"));
        car.addProperty("carLogo", s(brand, "carLogo"));
        Db.put(car, brand, "carSeat", "carType", "carLevel", "carControlModel", "carEnergyModel");
        car.addProperty("carSeat", Db.i(brand, "carSeatNum", Db.i(brand, "carSeat", 0)));
        car.addProperty("carPlateno", plate);
        Db.put(car, c.body, "carColor", "engineNumber", "vin", "carImage", "secondCertificate",
                "carLicenseFrontphoto", "carLicenseBackphoto");
        car.addProperty("carAuditStatus", 0);
        car.addProperty("carOnlineStatus", 2);
        car.addProperty("carUseStatus", 1);
        car.addProperty("carBusinessModel", 0);
        car.addProperty("createTime", Db.now());
        return JsonNull.INSTANCE;
    }

    private static JsonElement deleteCar(BackendServer.Call c) {
        JsonObject car = ownCar(c, c.s("id"));
        if (Db.i(car, "carOnlineStatus", 2) == 1) throw fail("请先将车辆下线");
        for (JsonObject o : c.db.where("orders", "carId", s(car, "id"))) if (OrderPaths.ongoing(o)) throw fail("车辆有进行中的订单");
        c.db.t("cars").remove(car);
        c.db.t("business").removeAll(c.db.where("business", "carId", s(car, "id")));
        return JsonNull.INSTANCE;
    }

    /** Offline → online needs the audit, a business model and a parking place; online → offline needs an idle car. */
    private static JsonElement changeCarStatus(BackendServer.Call c) {
        JsonObject car = ownCar(c, c.s("carId"));
        String now = Db.now();
        if (Db.i(car, "carOnlineStatus", 2) != 1) {
            if (Db.i(car, "carAuditStatus", 0) != 1) throw fail("车辆审核未通过，不能上线");
            int model = Db.i(car, "carBusinessModel", 0);
            if (model == 0 || config(c.db, s(car, "id"), model) == null) throw fail("请先设置车辆业务");
            String place = c.need("carParkPlace", "请填写停车地点");
            car.addProperty("carOnlineStatus", 1);
            car.addProperty("carLocationDetail", place);
            car.addProperty("detailAddress", c.s("carExplicitPlace"));
            car.add("carLocationImage", new JsonPrimitive(String.join(",", Db.list(c.body, "carParkPhotoList"))));
            JsonObject rec = c.db.add("onlineRecords", new JsonObject());
            rec.addProperty("carId", s(car, "id"));
            rec.addProperty("carBusinessModel", model);
            rec.addProperty("onlineTime", now);
            rec.addProperty("onlineAddress", place + c.s("carExplicitPlace"));
            rec.addProperty("centerLatitude", Db.d(car, "latitude", 0));
            rec.addProperty("centerLongitude", Db.d(car, "longitude", 0));
            rec.addProperty("onlineOfflineStatus", 1);
        } else {
            int use = Db.i(car, "carUseStatus", 1);
            if (use == 2 || use == 3) throw fail("车辆使用中，不能下线");
            car.addProperty("carOnlineStatus", 2);
            for (JsonObject rec : c.db.where("onlineRecords", "carId", s(car, "id"))) {
                if (Db.i(rec, "onlineOfflineStatus", 0) != 1) continue;
                rec.addProperty("offlineTime", now);
                rec.addProperty("offlineAddress", s(car, "carLocationDetail") + s(car, "detailAddress"));
                rec.addProperty("offlineLatitude", Db.d(car, "latitude", 0));
                rec.addProperty("offlineLongitude", Db.d(car, "longitude", 0));
                rec.addProperty("onlineOfflineStatus", 2);
            }
        }
        return JsonNull.INSTANCE;
    }

    /** Hours between going online and offline (or now, while still online). */
    private static double onlineHours(JsonObject rec) {
        Long on = Db.parseTime(s(rec, "onlineTime")), off = Db.parseTime(s(rec, "offlineTime"));
        if (on == null) return 0;
        long end = off != null ? off : System.currentTimeMillis();
        return Db.money((end - on) / 3_600_000.0);
    }

    private static JsonElement onlineRecords(BackendServer.Call c) {
        JsonObject car = ownCar(c, c.s("carId"));
        Long from = Db.parseTime(c.s("onlineTimeStart")), to = Db.parseTime(c.s("onlineTimeEnd"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : c.db.where("onlineRecords", "carId", s(car, "id"))) {
            Long on = Db.parseTime(s(rec, "onlineTime"));
            if (on == null || (from != null && on < from) || (to != null && on > to)) continue;
            JsonObject v = rec.deepCopy();
            v.addProperty("actualOnlineTime", onlineHours(rec));
            out.add(v);
        }
        out.sort(Comparator.comparing((JsonObject r) -> s(r, "onlineTime")).reversed());
        return Db.shapeAll(Beans.of("CarUseTimeBean"), out);
    }

    // ---- owner: business configuration ----

    /** The owner's stored configuration (bean shape); an unconfigured model answers the empty bean. */
    private static JsonElement ownerConfig(BackendServer.Call c, int model, String bean, boolean ownerOnly) {
        JsonObject car = ownerOnly ? ownCar(c, c.s("carId")) : car(c);
        JsonObject cfg = config(c.db, s(car, "id"), model);
        JsonObject v = cfg == null ? new JsonObject() : cfg.deepCopy();
        v.addProperty("carId", s(car, "id"));
        v.add("intervalAreaConfigurationReqBodyDTOList", areas(c.db, cfg));
        return Db.shape(Beans.of(bean), v);
    }

    private static String shareTime(BackendServer.Call c, String key) {
        String v = c.s(key);
        if (v.isEmpty() || "null".equals(v)) throw fail("请选择共享时间");
        if (Db.parseTime(v) == null) throw fail("共享时间格式不正确: " + v);
        return v;
    }

    /** Stores the posted configuration for the car (replacing any earlier one) and puts the car on that model. */
    private static JsonElement saveConfig(BackendServer.Call c, int model, String... fields) {
        JsonObject car = ownCar(c, c.s("carId"));
        int use = Db.i(car, "carUseStatus", 1);
        if (use == 2 || use == 3) throw fail("车辆使用中，不能修改业务");
        for (String f : fields) {
            if (!f.equals("useCarArea") && c.d(f, 0) < 0) throw fail("金额和数值不能为负数");
        }
        JsonObject cfg = new JsonObject();
        Db.put(cfg, c.body, fields);
        if (model == 4) {
            if (c.d("dailyRentPrice", 0) <= 0) throw fail("请填写日租价格");
            if (c.d("dailyRentDeposit", 0) <= 0) throw fail("请填写日租押金");
        } else {
            String begin = shareTime(c, "shareBegintime"), end = shareTime(c, "shareEndtime");
            if (Db.parseTime(begin) > Db.parseTime(end)) throw fail("开始时间必须小于结束时间");
            cfg.addProperty("shareBegintime", begin);
            cfg.addProperty("shareEndtime", end);
            JsonArray ids = new JsonArray();
            JsonElement list = c.body.get("intervalAreaConfigurationReqBodyDTOList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject known = c.db.find("areas", "id", s(a, "id"));
                    boolean usable = known != null && (Db.i(known, "sourceType", 2) == 1 || c.userId.equals(s(known, "userId")));
                    ids.add(usable ? s(known, "id") : s(newArea(c, a), "id"));
                }
            }
            cfg.add("areaIds", ids);
        }
        if (model == 1 && c.d("timeToll", 0) <= 0 && c.d("mileageToll", 0) <= 0) throw fail("请填写计费价格");
        if (model == 2 && c.d("intervalPrice", 0) <= 0) throw fail("请填写区间价格");
        JsonObject old = config(c.db, s(car, "id"), model);
        cfg.addProperty("id", old != null ? s(old, "id") : c.db.nextId("B"));
        cfg.addProperty("carId", s(car, "id"));
        cfg.addProperty("model", model);
        if (old != null) {
            Db.put(cfg, old, "premium");
            c.db.t("business").remove(old);
        }
        c.db.add("business", cfg);
        car.addProperty("carBusinessModel", model);
        return JsonNull.INSTANCE;
    }

    // ---- owner: earnings ----

    private static JsonElement ownerSummary(BackendServer.Call c) {
        int count = 0;
        double profit = 0, mileage = 0, hours = 0;
        for (JsonObject car : c.db.where("cars", "userId", c.userId)) {
            for (JsonObject o : c.db.where("orders", "carId", s(car, "id"))) {
                if (Db.i(o, "orderStatus", 0) == 4) continue;
                count++;
                mileage += Db.d(o, "travelDistance", 0);
                if (OrderPaths.paid(o)) profit += Db.d(o, "orderAmountsPayable", 0); // what the owner earns (see orderPaid)
            }
            for (JsonObject rec : c.db.where("onlineRecords", "carId", s(car, "id"))) hours += onlineHours(rec);
        }
        JsonObject v = new JsonObject();
        v.addProperty("orderCount", count);
        v.addProperty("profit", Db.money(profit));
        v.addProperty("mileage", Db.money(mileage));
        v.addProperty("onlineTime", Db.money(hours));
        return Db.shape(Beans.of("CarUserInfo"), v);
    }

    /** A withdrawal request takes the amount out of the owner's income at once; it then waits for audit (1). */
    private static JsonElement withdraw(BackendServer.Call c) {
        JsonObject u = c.me();
        double amt = Db.money(c.d("applyAmt", 0));
        if (amt <= 0) throw fail("请输入提现金额");
        if (amt > Db.d(u, "income", 0)) throw fail("提现金额不能大于可提现收入");
        int method = c.i("applyMethod", 0);
        if (method != 1 && method != 2) throw fail("请选择提现方式");
        c.need("applyAccount", "请输入提现账号");
        c.need("applyName", "请输入收款人姓名");
        u.addProperty("income", Db.money(Db.d(u, "income", 0) - amt));
        JsonObject w = c.db.add("withdrawals", new JsonObject());
        w.addProperty("id", c.db.nextId("WD"));
        w.addProperty("userId", c.userId);
        Db.put(w, c.body, "applyAccount", "applyName", "applyMethod");
        w.addProperty("applyAmt", amt);
        w.addProperty("applyTime", Db.now());
        w.addProperty("auditStatus", 1);
        return JsonNull.INSTANCE;
    }

    /** Temporary upload credentials, valid for an hour, as the JSON text the upload helper reads. */
    private static JsonElement uploadCredentials(BackendServer.Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", "STS." + c.server.randomHex(8));
        o.addProperty("accessKeySecret", c.server.randomHex(16));
        o.addProperty("securityToken", c.server.randomHex(32));
        o.addProperty("expiration", Db.time(System.currentTimeMillis() + 3_600_000));
        o.addProperty("bucket", c.db.setting("ossBucket", ""));
        o.addProperty("endpoint", c.db.setting("ossEndpoint", ""));
        o.addProperty("dir", "user/" + c.userId + "/");
        return new JsonPrimitive(o.toString());
    }
}
