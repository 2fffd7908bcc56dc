/*
 * Holds a car's interval-based timed pricing settings in one mutable data class. Every field has a
 * default, so an empty instance can be built first and filled in afterwards.
 */
package com.cq.gdql.base

/**
 * The start and end time fields default to the four-letter text "null", not to a Kotlin null,
 * while the area list defaults to a real null.
 */
data class ByIntervalRequest(
    var carId: String=""
    ,var freeSchedulingtime: Int=0//免调度时间
    ,var id: String = "" //车辆配置
    ,var intervalAreaConfigurationReqBodyDTOList: MutableList<OnlineAreaBean>? = null
    ,var intervalPrice: Double = 0.0//区间计时附加费
    ,var limitedMileage: Int = 0//计时限定里程
    ,var limitedTime: Int = 0 //计时限定时长
    ,var autoSwitchCarBusinessModel: Int = 1 //是否支持自动切换计时模式
    ,var maxmileage: Int = 0 //最高里程
    ,var overmmileageFee: Double = 0.0 //超公里费用
    ,var overtimeFee: Double = 0.0 //超时费用
    ,var shareBegintime: String = "null" // 开始时间
    ,var shareEndtime: String = "null" //结束时间
    ,var upperLimitTime: Int = 0//限时时长

)
