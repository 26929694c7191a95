package com.oblelia.data.model

public data class BaseResponse <T>(

    val data: T,
    val status: Boolean?,
    val code: Int?,
    var message: String?,
    val success: Boolean?,
    val errorCode: String?,
){
    /**
     * A null success counts as failure; status and code are not consulted.
     */
    public fun isSuccess(): Boolean = success?: false
}
