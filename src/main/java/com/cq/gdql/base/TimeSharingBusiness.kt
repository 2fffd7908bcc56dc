/*
 * Holds a car's sharing period, time and mileage tolls, charging method code and its
 * OnlineAreaBean list, all read-only.
 */
package com.cq.gdql.base

data class TimeSharingBusiness(
    val carId: String,
    val chargingMethod: Int,
    val mileageToll: String,
    val shareBegintime: String,
    val shareEndtime: String,
    val timeToll: String,
    val vehicleAreaLst: List<OnlineAreaBean>
)
