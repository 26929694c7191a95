/*
 * Holds away and home yellow-card counts from the JSON keys aw and hm, and writes them to an
 * Android Parcel by hand.
 */
package com.oblelia.data.model.socialnew.popular_events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YellowCard(
    @field:SerializedName("aw") val away: Int?,
    @field:SerializedName("hm") val home: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable count goes out as 1 then its value, or as a lone 0 for null; away is
        // written before home.
        away?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        home?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YellowCard> {
        override fun createFromParcel(parcel: Parcel): YellowCard {
            // Must read in the write order, away then home; a zero flag yields null.
            return YellowCard(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<YellowCard?> {
            return arrayOfNulls(size)
        }
    }
}
