/*
 * Request body that carries one numeric profession ID.
 */
package com.oblelia.oblelia_mobile_android.vo.update_profession

data class UpdateProfessionRequest(
    val professionId: Int,
)
