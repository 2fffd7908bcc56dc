/*
 * Holds one user's account record as an immutable value, with generated equals, hashCode, copy and
 * toString.
 */
package com.cq.gdql.base

/**
 * Every field is non-null; times stay plain strings, and only delStatus and userType are Int.
 */
data class UserInfo(
    val createTime: String,
    val createUser: String,
    val delFlag: String,
    val delStatus: Int,
    val email: String,
    val loginDate: String,
    val loginIp: String,
    val modifyTime: String,
    val modifyUser: String,
    val phonenumber: String,
    val remark: String,
    val sex: String,
    val status: String,
    val userAccount: String,
    val userId: String,
    val userImage: String,
    val userNickname: String,
    val userPassword: String,
    val userSource: String,
    val userStatus: String,
    val userType: Int,
    val version: String
)
