/*
 * Success case of TapiResult, wrapping the produced value in data.
 */
package com.oblelia.oblelia_mobile_android.vo

data class Success<T>(val data: T) : TapiResult<T>()
