package com.cq.gdql.util

object Constant {
    const val SERVICEPHONE = "4000000000"

    /** The last location fix of the Use-car page, sent with the Home page's requests. */
    var nowLatitude = 0.0
    var nowLongitude = 0.0
}
