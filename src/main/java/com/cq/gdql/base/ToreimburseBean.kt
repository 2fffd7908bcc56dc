/*
 * Immutable record of one parking-fee reimbursement for an order and user.
 */
package com.cq.gdql.base

/**
 * All amounts are strings; only toreimburseStatus has a default, -1, when callers omit it.
 */
data class ToreimburseBean(
        val accountNumber: String,
        val orderNo: String,
        val parkingFee: String,
        val parkingFeeBill: String,
        val paymentMethod: Int,
        val toreimburseBill: String,
        val toreimbursePrice: String,
        val toreimburseStatus: Int = -1,
        val userId: String)
