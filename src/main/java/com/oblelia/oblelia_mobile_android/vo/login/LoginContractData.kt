/*
 * Describes one contract tied to a login by its title, numeric type id and version, without the
 * contract text.
 */
package com.oblelia.oblelia_mobile_android.vo.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, as LoginResponse does, which holds a list of these.
 */
data class LoginContractData(
    @SerializedName("contractTitle")
    val contractTitle: String,
    @SerializedName("contractTypeId")
    val contractTypeId: Int,
    @SerializedName("contractVersion")
    val contractVersion: String,
    @SerializedName("isVisible")
    val isVisible: Boolean? = null
) : Serializable
