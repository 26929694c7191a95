/*
 * Immutable product fields, only variant and brand nullable, Serializable for Java serialization.
 */
package com.oblelia.data.model

import java.io.Serializable

public data class EcommerceParam(
        val id: String,
        val name: String,
        val category: String,
        val variant: String?,
        val brand: String?
):Serializable
