/*
 * Holds a named query string and makes it Parcelable by writing the name and then the query
 * string, which the Creator reads back in that order.
 */
package com.oblelia.data.model.social.filter_list

import android.os.Parcel
import android.os.Parcelable

data class EvleTiaListDataSubFilter(
    val name: String,
    val queryString: String,
) : Parcelable {

    // Parcelable implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(queryString)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EvleTiaListDataSubFilter> {
        override fun createFromParcel(parcel: Parcel): EvleTiaListDataSubFilter {
            // Arguments are evaluated left to right, so the first string read becomes name, and !!
            // throws if either string reads as null.
            return EvleTiaListDataSubFilter(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EvleTiaListDataSubFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvleTiaListDataSubFilter> = Creator()
    }
}
