/*
 * Receives the index of the title tapped in MyCommonNavigator.
 */
package com.cq.gdql.util

interface NavigatorLitener {
    fun getIndex(index: Int)
}
