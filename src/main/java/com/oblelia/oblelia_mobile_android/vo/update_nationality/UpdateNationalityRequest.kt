/*
 * Request body that carries one nationality string.
 */
package com.oblelia.oblelia_mobile_android.vo.update_nationality

data class UpdateNationalityRequest(
    val nationality: String,
)
