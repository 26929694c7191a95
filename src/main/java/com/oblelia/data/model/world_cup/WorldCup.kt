/*
 * Makes a pair of string lists Parcelable, writing images and then descriptions. The nested
 * Creator, exposed as CREATOR, reads them back in that same order.
 */
package com.oblelia.data.model.world_cup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorldCup(
    @SerializedName("images")
    var images: List<String>?,
    @SerializedName("descriptions")
    var descriptions: List<String>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(images)
        dest.writeStringList(descriptions)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorldCup> {
        override fun createFromParcel(parcel: Parcel): WorldCup {
            // Arguments are read in write order; Android's createStringArrayList returns null
            // where a null list was written.
            return WorldCup(parcel.createStringArrayList(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<WorldCup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorldCup> = Creator()
    }
}
