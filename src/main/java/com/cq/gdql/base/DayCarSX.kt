/*
 * Mutable entry pairing a model id and name with a boolean flag.
 */
package com.cq.gdql.base

data class DayCarSX(
        var modelId:Int,
        var modelName:String,
        var isTrue:Boolean
)
