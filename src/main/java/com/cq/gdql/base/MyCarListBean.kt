/*
 * Holds one car record as an immutable value with generated equality, hashCode, copy and toString.
 */
package com.cq.gdql.base

/**
 * No parameter has a default, so every caller must supply all seventeen values.
 */
data class MyCarListBean(
    val brand: Brand,
    val brandId: String,
    val carAuditStatus: Int,
    val carColor: String,
    val carControlType: String,
    val carImage: String,
    val carLocation: String,
    val carLocationImage: String,
    val carPlateno: String,
    val carPrice: Int,
    val engineNumber: String,
    val id: String,
    val plateColor: String,
    val secondCertificate: String,
    val terminalNo: String,
    val userId: String,
    val vin: String
)
