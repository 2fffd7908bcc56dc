/*
 * Immutable totals for mileage, online time, order count and profit.
 */
package com.cq.gdql.base

data class CarUserInfo(
    val mileage: Double,
    val onlineTime: Double,
    val orderCount: Int,
    val profit: Double
)
