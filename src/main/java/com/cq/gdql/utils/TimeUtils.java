package com.cq.gdql.utils;

public class TimeUtils {
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** "246", one digit a day as SetTimeActivity stores them (1 = Monday … 7 = Sunday) → "周二,周四,周六". */
    public static String convert2Week(String days) {
        if (days == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char d : days.toCharArray()) {
            if (d < '1' || d > '7') continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(DAYS[d - '1']);
        }
        return sb.toString();
    }
}
