/*
 * Holds a score with nullable away and home counts, a description, a status string and a status
 * code, all mapped from short JSON keys by Gson. It is parceled in declaration order. Each Int is
 * preceded by a presence flag, while the two Strings are written directly.
 * Creator.createFromParcel must read in exactly this order because the parcel carries no field
 * names.
 */
package com.oblelia.data.model.socialnew.popular_events

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Score(
    @SerializedName("csa")
    val currentScoreAway: Int?,
    @SerializedName("csh")
    val currentScoreHome: Int?,
    @SerializedName("dc")
    val description: String?,
    @SerializedName("st")
    val status: String?,
    @SerializedName("scd")
    val statusCode: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, away 3 and home null write 1, 3, 0 before the strings.
        if (currentScoreAway == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentScoreAway)
        }
        if (currentScoreHome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentScoreHome)
        }
        // writeString accepts null by itself, so the strings need no presence flag.
        parcel.writeString(description)
        parcel.writeString(status)
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Score> {
        override fun createFromParcel(parcel: Parcel): Score {
            // Arguments are evaluated from left to right, so these reads consume the parcel in the
            // writer's order. A mismatch would shift every later field.
            return Score(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Score?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static CREATOR field when it unparcels a Score.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Score> = Creator()
    }
}
