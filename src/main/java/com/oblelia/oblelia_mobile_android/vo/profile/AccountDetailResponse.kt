/*
 * Holds nullable account detail strings and a nullable asked flag, so any field may be absent.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class AccountDetailResponse(
    val nation: String?,
    val birthPlace: String?,
    val motherName: String?,
    val fatherName: String?,
    val serial: String?,
    val number: String?,
    val asked: Boolean?
)
