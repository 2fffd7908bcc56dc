/*
 * Gathers a car's sharing window, overtime and over-mileage fees and area list into one mutable
 * record where every field has a default.
 */
package com.cq.gdql.base

data class FreeCarRequest(

    var carId: String = "9",
    var id: String = "",
    var intervalAreaConfigurationReqBodyDTOList: MutableList<OnlineAreaBean>? = null,
    var overmmileageFee: Double = 0.0,
    var overtimeFee: Double = 0.0,
    var shareBegintime: String = "null",
    var shareEndtime: String = "null",
    var useCarArea: String = ""
)
