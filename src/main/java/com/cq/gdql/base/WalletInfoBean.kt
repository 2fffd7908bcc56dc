/*
 * Holds one user's wallet figures, with money amounts as Double.
 */
package com.cq.gdql.base

/**
 * depositStatus and isExemptDeposit are Int codes rather than Boolean.
 */
data class WalletInfoBean(
    val balance: Double,          // 当前余额
    val depositAmount: Double,    // 保证金金额
    val depositStatus: Int,
    val id: String,               // 钱包ID
    val income: Double,           // 收入
    val isExemptDeposit: Int,     // 是否免保证金
    val userId: String            // 用户ID
)
