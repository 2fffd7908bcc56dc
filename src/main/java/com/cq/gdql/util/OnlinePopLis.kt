/*
 * Two callbacks: one delivers two strings and a string list, and the other takes no arguments.
 */
package com.cq.gdql.util

interface OnlinePopLis {
    fun getData(location: String, locationDetail: String, stringList: MutableList<String>)
    fun showimg()
}
