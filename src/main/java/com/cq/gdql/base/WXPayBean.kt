/*
 * Holds the string parameters of a signed payment request.
 */
package com.cq.gdql.base

/**
 * packageStr stands in for the Kotlin keyword package.
 */
data class WXPayBean(
    val appid: String,
    val noncestr: String,
    val packageStr: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
