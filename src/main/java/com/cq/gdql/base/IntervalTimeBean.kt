/*
 * Groups a car's integer price, fee and limit values with two phone strings and a list of
 * OnlineAreaBean entries.
 */
package com.cq.gdql.base

/**
 * Unlike its neighbouring beans this one is not Serializable, and its list can be changed in
 * place.
 */
data class IntervalTimeBean(
        val carId: String,
        val driveTellphone1: String,
    val driveTellphone2: String,
        val driveTotal: Int,
    val intervalPrice: Int,
        val limitedMileage: Int,
    val limitedTime: Int,
        val maxmileage: Int,
    val overmmileageFee: Int,
        val overtimeFee: Int,
    val upperLimitTime: Int,
        val vehicleAreaLst: MutableList<OnlineAreaBean>
)
