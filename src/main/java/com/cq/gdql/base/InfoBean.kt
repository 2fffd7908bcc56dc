/*
 * Holds one message record as a Serializable data class; readStatus is its only var, so it alone
 * can change after construction.
 */
package com.cq.gdql.base

import java.io.Serializable

data class InfoBean(val id: String, val messageContent: String, val messageNode: String,
                       val messageTitle: String, var readStatus: Int, val readTime: String,
                       val sendTime: String, val userId: String): Serializable
