/*
 * Holds one read-only application record: applicant, applied and successful amounts, method, audit
 * state and times.
 */
package com.cq.gdql.base

data class GetCarshBean(
    val applyAccount: String,
    val applyAmt: Double,
    val applyMethod: Int,
    val applyName: String,
    val applyTime: String,
    val auditName: String,
    val auditStatus: Int,
    val successAmt: Int,
    val tranTime: String,
    val userId: String
)
