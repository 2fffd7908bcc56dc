/*
 * Holds a car's time and mileage toll settings in one mutable data class, with a default for every
 * field.
 */
package com.cq.gdql.base

/**
 * carId defaults to "3", and the nullable time fields still default to the text "null".
 */
data class ByTimeRequest(
    var carId: String ="3"
    ,var chargingMethod: Int = 2
    ,var freeSchedulingtime: Int=0
    ,var autoSwitchCarBusinessModel: Int=1
    ,var id: String = ""
    ,var intervalAreaConfigurationReqBodyDTOList: MutableList<OnlineAreaBean>? = null
    ,var mileageToll: Double = 0.0
    ,var shareBegintime: String? = "null"
    ,var shareEndtime: String? = "null"
    ,var timeToll: Double = 0.0
)
