/*
 * Holds one order's record as a Serializable data class: locations, times, mileage and duration as
 * strings, amounts as doubles, status, type and payment codes as integers, and one mutable isCheck
 * flag.
 */
package com.cq.gdql.base

import java.io.Serializable

/**
 * Generated equals and hashCode cover every constructor property, including the mutable isCheck,
 * so changing isCheck on an instance already stored in a hash-based collection changes its hash
 * and can make it unfindable there.
 */
data class OrderInfo(
        val backCarLocation: String,
        val backCarTime: String,
        val carUseType: Int,
        val carId: String,
        val orderAmountActually: Double,
        val orderAmountPremium: Double,
        val orderAmountsPayable: Double,
        val orderCancelReason: String,
        val orderCancelTime: String,
        val orderNo: String,
        val orderStatus: Int,
        val isBillingInformation: Int,
        val orderTime: String,
        val orderTotalmileage: String,
        val orderType: Int,
        val orderUsecarduration: String,
        val palceCarLocation: String,
        val payTime: String,
        val payType: Int,
        val travelDistance: String,
        val useCarTime: String,
        val userId: String,
        var isCheck: Boolean) : Serializable {

}
