package com.cq.gdql.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {
    /** Money with two decimals ("" for null). */
    public static String decimalFormat(BigDecimal value) {
        if (value == null) return "";
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A card number with all but the last four digits hidden. */
    public static String hideCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) return cardNo;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cardNo.length() - 4; i++) sb.append('*');
        return sb.append(cardNo.substring(cardNo.length() - 4)).toString();
    }
}
