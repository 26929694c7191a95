/*
 * Failure case holding the exception; the Nothing type lets it stand for any TapiResult.
 */
package com.oblelia.oblelia_mobile_android.vo

data class TapiError(val e: Exception) : TapiResult<Nothing>()
