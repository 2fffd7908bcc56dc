/*
 * Immutable data holder for one order record, carrying no logic of its own; Kotlin generates
 * equals, hashCode, toString and copy from every constructor property.
 */
package com.cq.gdql.base

/**
 * Only the two amounts are Double, and times, mileage and distance stay String; palceCarLocation
 * is typed Any, so callers must check its runtime type before use.
 */
data class ProgressingOrder(
    val backCarLocation: String,
    val backCarTime: String,
    val carId: String,
    val orderAmountActually: Double,//实付金额
    val orderAmountsPayable: Double,//应付金额
    val orderCencelReason: String,
    val orderNo: String,
    val orderStatus: String,
    val orderTime: String,//订单开始时间
    val orderTotalmileage: String,
    val orderType: Int,
    val orderUsecarduration: String,
    val palceCarLocation: Any,
    val payTime: String,//支付时间
    val payType: String,
    val travelDistance: String,
    val useCarTime: String,//取车时间
    val userId: String
)
