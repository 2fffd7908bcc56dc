/*
 * Formats a count of seconds as a short Chinese duration string.
 */
package com.cq.gdql.util;

public class SecToTime {
    public static String secToTime(int time){
        String timeStr;
        int minute;
        int second;
        // Integer division: 125 gives 2 and 5, so "2分钟5" with no seconds unit; -59 to 59 stay in
        // the seconds branch.
        minute = time/60;
        if(minute == 0){
            timeStr = time + "秒";
        }else {
            second = time - minute * 60;
            timeStr = minute + "分钟" + second;
        }
        return timeStr;
    }

    private static String unitFormat(int i){
        String retStr;
        // Pads 0 to 9 to two digits, so 7 becomes "07".
        if(i >=0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
