/*
 * Holds one car's details as read-only values, such as brand, plate, seats, coordinates and
 * several prices, with no behavior of its own; some prices are Doubles and others Strings.
 */
package com.cq.gdql.base

/**
 * As a data class, its equals, hashCode, copy and toString cover all twenty-five constructor
 * properties; none is nullable or has a default, so every value must be supplied.
 */
data class CarInfo(
    val brandName: String,
    val carColor: String,
    val carControlType: String,
    val carId: String,
    val carImage: String,
    val carLocationDetail: String,
    val carPlateno: String,
    val carPowerType: String,
    val carSeat: Int,
    val carType: String,
    val chargingModel: Int,
    val carBusinessModel: Int,
    val indentSum: Int,
    val latitude: Double,
    val longitude: Double,
    val distance: Int,
    val rechargeMileage: String,
    val timePrice: Double,
    val mileagePrice: Double,
    val phonenumber: String,
    val overtimeDetail: String,
    val depositDes: String,
    val beCarefulDes: String,
    val intervalPrice: String,
    val dailyRentPrice: String
) {
}
