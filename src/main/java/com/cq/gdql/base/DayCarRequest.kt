/*
 * Mutable daily-rent deposit and price for a car; every property defaults to empty or zero.
 */
package com.cq.gdql.base

data class DayCarRequest(
        var carId:String="",
        var id:String="",
        var dailyRentDeposit:Double=0.00,
        var dailyRentPrice:Double=0.00
)
