/*
 * Pairs a value of any type T with message and code strings.
 */
package com.cq.gdql.base

data class BaseBean<T>(
    val msg: String,
    val code: String,
    val data: T
)
