/*
 * Holds one set of invoice details as read-only strings; implementing Serializable lets instances
 * pass through Java serialization.
 */
package com.cq.gdql.base

import java.io.Serializable

data class InvoiceBean(val address: String, val bankAccount: String,
                       val bankNo: String, val companyName: String,
                       val id: String, val taxNumber: String,
                       val tellphone: String, val userId: String): Serializable
