package com.cq.gdql.base

//开票信息
data class BillBean(
    //开票金额
    val billingAmount: Double,
    //开票内容
    val billingContent: Int,
    //开票状态
    val billingStatus: Int,
    //开票时间
    val billingTime: String,
    //开票类型
    val billingType: String,
    //企业用户id
    val comapnyId: String,
    //邮箱
    val email: String,
    //备注
    val remark: String,
    val userId: String
)
