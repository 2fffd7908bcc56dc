/*
 * Wraps a single integer deposit amount in an immutable value.
 */
package com.cq.gdql.base

data class DepositBean(
        val depositAmt: Int
)
