/*
 * Names one setting through the type string and gives it a boolean value.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class PrivacySettingsChangeModel(
    val type: String,
    val value: Boolean
)
