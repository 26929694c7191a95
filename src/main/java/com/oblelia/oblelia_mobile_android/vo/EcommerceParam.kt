/*
 * Serializable value, so it can be put into a Bundle or Intent. The variant and brand fields may
 * be null.
 */
package com.oblelia.oblelia_mobile_android.vo

import java.io.Serializable

data class EcommerceParam(
    val id: String,
    val name: String,
    val category: String,
    val variant: String?,
    val brand: String?
) : Serializable
