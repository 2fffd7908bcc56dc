/*
 * Immutable pair of request source and transId, equal when both match.
 */
package com.cq.gdql.base

data class Header(
    val requestSource: String,
    val transId: String
)
