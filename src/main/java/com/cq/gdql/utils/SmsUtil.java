package com.cq.gdql.utils;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The body of a getValidateCode call: the phone number and the use of the code ("0" login,
 * "1" register or reset).
 */
public class SmsUtil {
    public static RequestBody doSendSMS(String phone, String type) {
        JsonObject header = new JsonObject();
        header.addProperty("channelcode", "ANDROIDPASSENGER");
        header.addProperty("channelname", "乘客安卓端");
        header.addProperty("transid", HeaderBeanUtils.TRANSID);
        JsonObject body = new JsonObject();
        body.addProperty("phonenum", phone);
        body.addProperty("type", type);
        JsonObject all = new JsonObject();
        all.add("header", header);
        all.add("body", body);
        return RequestBody.create(MediaType.parse("application/json"), all.toString());
    }
}
