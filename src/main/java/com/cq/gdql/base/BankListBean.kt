/*
 * Holds one user's bank account entry; Serializable, so it fits in Intent extras.
 */
package com.cq.gdql.base

import java.io.Serializable

data class BankListBean(val bankAccount:String,
val bankName:String,
val bankNo:String,
val id:String,
val userId:String,
val userName:String):Serializable
