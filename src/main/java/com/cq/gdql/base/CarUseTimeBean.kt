/*
 * Immutable record of one car's online and offline session, with times kept as strings, plus
 * addresses, coordinates, status and actual online time.
 */
package com.cq.gdql.base

data class CarUseTimeBean(
    val actualOnlineTime: Double,
    val carBusinessModel: Int,
    val carId: String,
    val centerLatitude: Double,
    val centerLongitude: Double,
    val offlineAddress: String,
    val offlineLatitude: Double,
    val offlineLongitude: Double,
    val offlineTime: String,
    val onlineAddress: String,
    val onlineOfflineStatus: Int,
    val onlineTime: String
)
