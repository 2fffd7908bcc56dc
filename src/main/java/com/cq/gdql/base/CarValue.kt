/*
 * Immutable record of a user's balance, deposit amount and income.
 */
package com.cq.gdql.base

data class CarValue(
    val balance: Double,
    val depositAmount: Double,
    val income: Double,
    val userId: String
)
