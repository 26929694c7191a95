/*
 * Holds seven account detail values; every field is nullable, so each may be missing.
 */
package com.oblelia.data.model.profile

data class AccountDetailResponse(
    val nation: String?,
    val birthPlace: String?,
    val motherName: String?,
    val fatherName: String?,
    val serial: String?,
    val number: String?,
    val asked: Boolean?
)
