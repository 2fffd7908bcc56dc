package com.cq.gdql.utils;

import java.util.UUID;

/**
 * The transaction id sent in every request header of the older backend: one per app process.
 */
public class HeaderBeanUtils {
    public static String TRANSID = UUID.randomUUID().toString().replace("-", "");
}
