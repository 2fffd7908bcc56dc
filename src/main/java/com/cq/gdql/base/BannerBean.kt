/*
 * Describes one advert by its title, content, image URL, integer codes and start and end dates.
 */
package com.cq.gdql.base

data class BannerBean (val advertContent:String,
val advertSeat:Int,
val advertTitle:String,
val advertType:Int,
val endDate:String,
val imageUrl:String,
val isShowHide:Int,
val startDate:String)
