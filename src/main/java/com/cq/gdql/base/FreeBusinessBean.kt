/*
 * Groups share times as strings, two Int fees and a non-null list of OnlineAreaBean.
 */
package com.cq.gdql.base

data class FreeBusinessBean(
    val shareBegintime: String,
    val shareEndtime: String,
    val carId: String,
    val overmmileageFee: Int,
    val overtimeFee: Int,
    val useCarArea: String,
    val vehicleAreaLst: List<OnlineAreaBean>
)
