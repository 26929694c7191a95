/*
 * Carries a rank string and a status flag with value equality. The defaults "" and false stay when
 * Gson finds no matching key, while an explicit JSON null leaves that field null.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model

import com.google.gson.annotations.SerializedName

class King{
    @SerializedName("rank")
    @JvmField val rank: String? = ""
    fun getRank(): String?{ return rank }

    @SerializedName("status")
    @JvmField val status: Boolean? = false
    fun getStatus(): Boolean?{ return status }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is King) return false

        if (rank != other.rank) return false
        if (status != other.status) return false

        return true
    }

    /**
     * A null rank or status counts as 0, so a King with both null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = rank?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "King(rank=$rank, status=$status)"
    }


}
