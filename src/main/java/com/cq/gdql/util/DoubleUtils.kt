package com.cq.gdql.util

import java.math.BigDecimal

/**
 * Money sums without the rounding errors of Double arithmetic.
 */
object DoubleUtils {

    fun add(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()

    fun sub(v1: Double, v2: Double): Double =
        BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()
}
