/*
 * Callback that reports one integer position to its implementer.
 */
package com.cq.gdql.util

interface NavigationClickLis {
    fun navigationClickLis(pos: Int)
}
