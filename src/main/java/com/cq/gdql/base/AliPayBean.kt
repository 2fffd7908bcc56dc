/*
 * Carries one Alipay string value in a single-field data class.
 */
package com.cq.gdql.base

data class AliPayBean(val alipayStr:String)
