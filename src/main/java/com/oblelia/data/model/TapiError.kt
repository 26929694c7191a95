/*
 * Failed TapiResult variant holding an Exception in e, typed with Nothing.
 */
package com.oblelia.data.model

data class TapiError(
    val e: Exception
) : TapiResult<Nothing>()
