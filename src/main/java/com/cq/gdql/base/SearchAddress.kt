/*
 * Holds a place's name, address, latitude and longitude as mutable fields with no defaults.
 */
package com.cq.gdql.base

data class SearchAddress(
    var address: String,
    var latitude: Double,
    var longitude: Double,
    var name: String
)
