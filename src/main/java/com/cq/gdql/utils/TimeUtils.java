package com.cq.gdql.utils;

public class TimeUtils {
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** "1,2,3" (1 = Monday … 7 = Sunday) → "周一,周二,周三". */
    public static String convert2Week(String days) {
        if (days == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String d : days.split(",")) {
            d = d.trim();
            if (d.isEmpty()) continue;
            int n = Integer.parseInt(d);
            if (n < 1 || n > 7) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(DAYS[n - 1]);
        }
        return sb.toString();
    }
}
