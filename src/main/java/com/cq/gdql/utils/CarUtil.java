/*
 * Maps integer car codes to their display labels, where each code is the index into that
 * attribute's label array.
 */
package com.cq.gdql.utils;

/**
 * Labels of the car codes, as the car attribute lists (CarBrandThreeActivity) name them.
 */
public class CarUtil {
    private static String label(String[] names, int code) {
        // Any code outside the array, including negative codes, gives an empty string; for
        // example, judgeCarlevel(3) returns "".
        return code >= 0 && code < names.length ? names[code] : "";
    }

    public static boolean carNotNull(String value) {
        return TextCheckUtil.isUsable(value);
    }

    public static String judgeCaroperate(int code) {
        // The array order is the code mapping, so reordering labels changes what every stored code
        // means.
        return label(new String[]{"自动档", "手动档", "手自一体"}, code);
    }

    public static String judgeCarpower(int code) {
        return label(new String[]{"汽油", "纯电动", "柴油"}, code);
    }

    public static String judgeCartype(int code) {
        return label(new String[]{"轿车", "面包车", "货车", "跑车", "卡车", "房车", "商务车", "SUV"}, code);
    }

    public static String judgeCarlevel(int code) {
        return label(new String[]{"小型", "中型", "大型"}, code);
    }

    public static String judgeCarseat(int code) {
        return label(new String[]{"5座", "2座", "7座"}, code);
    }
}
