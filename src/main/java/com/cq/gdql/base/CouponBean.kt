/*
 * Carries one coupon record as an immutable value, with every field required at construction.
 */
package com.cq.gdql.base

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization; the times stay
 * unparsed strings.
 */
data class CouponBean(
        val collectionTime: String,
        val couponAmount: Int,
        val couponBegintime: String,
        val couponCondition: String,
        val couponEndtime: String,
        val couponId: String,
        val couponName: String,
        val couponNo: String,
        val couponNoType: Int,
        val couponRemarks: String,
        val couponType: Int,
        val id: String,
        val userId: String
) : Serializable
