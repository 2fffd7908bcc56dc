/*
 * Pairs an access token and its expiry, both strings, with a User.
 */
package com.cq.gdql.base

data class LoginBean(val accessToken: String, val expiresIn: String,
                     val user: User
)
