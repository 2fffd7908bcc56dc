/*
 * Pairs a Header with a body of any type T; both are read-only once built.
 */
package com.cq.gdql.base

data class RequestBean<T>(val header: Header, val body: T)
