/*
 * Holds thirteen immutable, non-null String fields for one license record; dates stay unparsed
 * strings, and data-class equality compares every field.
 */
package com.cq.gdql.base

data class DriverLicenseBean(
    val address: String,
    val barcode: String,
    val begin_date: String,
    val birthday: String,
    val end_date: String,
    val file_number: String,
    val firstGetDocDate: String,
    val idcard: String,
    val name: String,
    val nationality: String,
    val record: String,
    val sex: String,
    val type: String
)
