/*
 * Holds one evaluation: evaluationScore is a Float, and every other field is a non-null String.
 */
package com.cq.gdql.base

data class EvaluationBean(
    val avatarAddress: String,
    val evaluationContent: String,
    val evaluationDate: String,
    val evaluationScore: Float,
    val evaluationUser: String,
    val id: String,
    val orderNo: String
)
