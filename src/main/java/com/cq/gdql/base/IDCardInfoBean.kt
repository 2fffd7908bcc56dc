/*
 * Keeps identity card details, from name through authority, as immutable strings.
 */
package com.cq.gdql.base

data class IDCardInfoBean(
    val address: String,
    val birthday: String,
    val idcard: String,
    val name: String,
    val nation: String,
    val sex: String,
    val timelimit: String,
    val authority:String
)
