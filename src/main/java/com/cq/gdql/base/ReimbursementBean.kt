/*
 * Holds one reimbursement record as strings and integer codes; every field has a default, so an
 * empty instance can be built.
 */
package com.cq.gdql.base

import java.io.Serializable

/**
 * Implements Serializable, so any field added here must also be of a serializable type.
 */
data class ReimbursementBean(
    var accountNumber: String = "",
    var createTime: String = "",
    var id: String = "",
    var orderNo: String = "",
    var parkingFee: String = "",
    var parkingFeeBill: String = "",
    var paymentMethod: Int = 1,
    var toreimburseBill: String = "",
    var toreimbursePrice: String = "",
    var toreimburseStatus: Int = 0,
    var userId: String = ""
):Serializable
