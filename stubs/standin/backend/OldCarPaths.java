// Stand-in for the app's backend (the real one can't be had here): the older version's car-owner
// paths (POST /old/<method name>, envelope as in OldPaths): brand search, the networks a partner
// applies at, and the partner application itself. They work on the current version's tables:
// brands and carModels, the platform's areas (as networks) and cars.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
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
        String claimed = c.s("userid");
        if (!claimed.isEmpty() && !claimed.equals(c.userId)) throw fail("无权操作其他用户的数据");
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
}
