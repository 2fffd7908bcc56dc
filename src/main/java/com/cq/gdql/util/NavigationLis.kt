/*
 * Callback that hands one map point (LatLng) to its implementer.
 */
package com.cq.gdql.util

import com.amap.api.maps.model.LatLng

interface NavigationLis {
    fun dh(lng: LatLng)
}
