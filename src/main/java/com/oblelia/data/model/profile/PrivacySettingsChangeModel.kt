/*
 * Pairs one privacy setting's type name with its new boolean value.
 */
package com.oblelia.data.model.profile

data class PrivacySettingsChangeModel(
    val type: String,
    val value: Boolean
)
