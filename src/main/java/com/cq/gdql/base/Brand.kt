package com.cq.gdql.base

// 子品牌信息实体类
data class Brand(
    // 品牌名称
    val brandName: String,
    // 车载设备型号
    val carControlModel: Int,
    // 车辆能源模式
    val carEnergyModel: Int,
    // 车型级别
    val carLevel: Int,
    // 品牌logo路径
    val carLogo: String,
    // 车型
    val carModel: String,
    // 品牌座位
    val carSeat: Int,
    // 车辆类型
    val carType: Int,
    // 子品牌id
    val id: String,
    // 子品牌父id
    val pid: String
)
