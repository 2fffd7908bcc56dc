/*
 * Holds one postal address record with addressee, phone and region fields; Serializable, so it
 * fits in Intent extras.
 */
package com.cq.gdql.base

import java.io.Serializable

data class AddressBean(val addressDetail:String,
val addressee:String,
val area:String,
val city:String,
val createUser:String,
val delStatus:String,
val id:String,
val modifyTime:String,
val modifyUser:String,
val phonenumber:String,
val province:String,
val userId:String,
val version:String):Serializable
