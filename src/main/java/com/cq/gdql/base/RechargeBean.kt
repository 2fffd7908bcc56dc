/*
 * Immutable data holder for one payment record, with generated equals and copy; payAmount is kept
 * as a String.
 */
package com.cq.gdql.base

data class RechargeBean(
    val id: String,
    val orderNo: String,
    val payAmount: String,
    val payBusinessNo: String,
    val payBusinessType: Int,
    val payNo: String,
    val payTime: String,
    val payType: Int
)
