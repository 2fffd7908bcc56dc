/*
 * Holds one car's record as read-only values: brand, plate and VIN, numeric status and model
 * codes, image references, location coordinates and mileage.
 */
package com.cq.gdql.base

/**
 * As a data class, its equals, hashCode, toString and copy use all 35 properties. None of them is
 * nullable or has a default, so every construction must pass a non-null value for each one. The
 * Any-typed properties accept values of any type.
 */
data class CarInfo1(
    val brandId: String,
    val brandName: String,
    val carAuditStatus: Int,
    val carBusinessModel: Int,
    val carColor: String,
    val carControlModel: Int,
    val carControlType: String,
    val carEnergyModel: Any,
    val carImage: String,
    val carLevel: Any,
    val carLocationDetail: String,
    val carLocationImage: Any,
    val carLogo: String,
    val carModel: Any,
    val carOnlineStatus: Int,
    val carPlateno: String,
    val carPrice: Int,
    val carSeat: Int,
    val carType: Any,
    val carUseStatus: Int,
    val detailAddress: String,
    val engineNumber: String,
    val equipmentStatus: Int,
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val plateColor: String,
    val power: String,
    val rechargeMileage: String,
    val secondCertificate: Any,
    val speed: String,
    val terminalNo: String,
    val totalMileage: Int,
    val userId: String,
    val vin: String
)
