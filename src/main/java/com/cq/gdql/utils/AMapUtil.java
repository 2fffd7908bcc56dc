package com.cq.gdql.utils;

/**
 * Route durations and lengths as text.
 */
public class AMapUtil {
    /** Seconds → "N小时M分钟" / "M分钟". */
    public static String getFriendlyTime(int seconds) {
        if (seconds > 3600) return seconds / 3600 + "小时" + (seconds % 3600) / 60 + "分钟";
        if (seconds >= 60) return seconds / 60 + "分钟";
        return seconds + "秒";
    }

    /** Metres → "N.N公里" / "N米". */
    public static String getFriendlyLength(int metres) {
        if (metres >= 1000) return String.format("%.1f公里", metres / 1000.0);
        return metres + "米";
    }
}
