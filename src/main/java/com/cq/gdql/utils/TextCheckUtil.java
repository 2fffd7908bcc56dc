package com.cq.gdql.utils;

/**
 * Checks of text typed by the user.
 */
public class TextCheckUtil {
    /** Not null, not blank and not the text "null". */
    public static boolean isUsable(String text) {
        return text != null && !text.trim().isEmpty() && !"null".equals(text.trim());
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNO(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }
}
