/*
 * Holds coordinates, an integer radius and an address as a Serializable value.
 */
package com.cq.gdql.base

import java.io.Serializable

/**
 * Only id, sourceType and isCheck have defaults, and isCheck alone is a var, so it is the only
 * field that can change after construction.
 */
data class OnlineAreaBean(
    val id :String = "",
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    val waddress: String,
    val sourceType : Int = 2,
    var isCheck: Boolean =false
):Serializable
