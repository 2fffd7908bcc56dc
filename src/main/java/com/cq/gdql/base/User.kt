/*
 * Data holder for one user's account and profile fields.
 */
package com.cq.gdql.base

/**
 * Only email, userImage and userNickname are var, so only they can be reassigned.
 */
data class User(
    var email: String,
    val phonenumber: String,
    val sex: String,
    val userAccount: String,
    val userId: String,
    var userImage: String,
    var userNickname: String,
    val userStatus: String
)
