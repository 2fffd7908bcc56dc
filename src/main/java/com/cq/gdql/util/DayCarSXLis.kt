/*
 * Callback interface taking three integers; the implementer decides their use.
 */
package com.cq.gdql.util

interface DayCarSXLis {
    fun sx(zw: Int, pd: Int, ny: Int)
}
