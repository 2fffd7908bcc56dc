/*
 * Immutable record of a car model: brand, logo, seat count, identifiers and integer-coded type
 * fields.
 */
package com.cq.gdql.base

data class CarModelBean(
    val brandName: String,
    val carControlModel: Int,
    val carEnergyModel: Int,
    val carLevel: Int,
    val carLogo: String,
    val carModel: String,
    val carSeatNum: Int,
    val carType: Int,
    val id: String,
    val pid: String
)
