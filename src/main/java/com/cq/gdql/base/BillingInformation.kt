/*
 * Pairs a Double amount with an order number; instances are Serializable.
 */
package com.cq.gdql.base

import java.io.Serializable

data class BillingInformation(
    //开票金额
    val billingAmount: Double,
    //订单号
    val orderNo: String
) : Serializable
