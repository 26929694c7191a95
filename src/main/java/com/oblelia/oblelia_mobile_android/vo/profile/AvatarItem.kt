/*
 * Carries an avatar id and url, plus a mutable isSelected flag that Avatar lacks.
 */
package com.oblelia.oblelia_mobile_android.vo.profile

data class AvatarItem(val id: Int, val url: String, var isSelected: Boolean)
