/*
 * Holds one part of an event's score, mapped from short JSON keys by Gson and passed between
 * Android components as a Parcelable. writeToParcel writes the four strings and then the
 * showInPlay flag, and Creator.createFromParcel reads them back in that same order. The parcel
 * carries no field names, so adding or reordering a field means changing both methods together.
 */
package com.oblelia.data.model.socialnew.popular_events

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Part(
    @SerializedName("as")
    val awayScore: String?,
    @SerializedName("hs")
    val homeScore: String?,
    @SerializedName("prt")
    val part: String?,
    @SerializedName("sc")
    val score: String?,
    @SerializedName("sip")
    val showInPlay: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awayScore)
        parcel.writeString(homeScore)
        parcel.writeString(part)
        parcel.writeString(score)
        // A nullable Boolean takes a presence int first: null writes only 0, true writes 1 then 1,
        // and false writes 1 then 0.
        if (showInPlay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showInPlay) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Part> {
        override fun createFromParcel(parcel: Parcel): Part {
            return Part(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A leading 0 marks a null value; otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls for the platform to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<Part?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Part> = Creator()
    }
}
