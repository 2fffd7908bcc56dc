/*
 * Holds one news item as an immutable value whose seven constructor fields are all required.
 */
package com.cq.gdql.base

data class NewsBean(
    val activityDetails: String,
    val activitySource:String,
    val activityTime: String,
    val id: String,
    val imageUrl: String,
    val readCount:Int,
    val title:String

)
