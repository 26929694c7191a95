/*
 * Holds nullable away and home red card counts read from JSON and parcels each one as a presence
 * int followed by its value. writeToParcel writes away before home, and createFromParcel reads in
 * that same order, so the two methods must change together.
 */
package com.oblelia.data.model.socialnew.popular_events

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RedCard(
    @SerializedName("aw")
    val away: Int?,
    @SerializedName("hm")
    val home: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null count writes a single 0, while a count of 2 writes 1 and then 2, so each field
        // takes one or two ints.
        if (away == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(away)
        }
        if (home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(home)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RedCard> {
        override fun createFromParcel(parcel: Parcel): RedCard {
            // Kotlin evaluates arguments from left to right, so each flag read is followed by its
            // value read, and the first pair read is away.
            return RedCard(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RedCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedCard> = Creator()
    }
}
