/*
 * Pairs an Alipay string with its outOrderNo in one value.
 */
package com.cq.gdql.base

data class AliPayMYBean(val alipayStr:String,val outOrderNo:String)
