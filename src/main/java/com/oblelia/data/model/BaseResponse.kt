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

    /** The same answer under the property name most callers read. */
    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean get() = isSuccess()
}
