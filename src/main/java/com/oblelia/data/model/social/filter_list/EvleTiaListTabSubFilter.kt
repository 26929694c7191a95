/*
 * A sub-filter that can be parcelled. It writes three strings, then two booleans as 1 or 0 ints,
 * then an int marker, and the nested data follows only when the marker is 1. createFromParcel must
 * read in exactly the order writeToParcel writes, so any field change needs both methods updated
 * together.
 */
package com.oblelia.data.model.social.filter_list

import android.os.Parcel
import android.os.Parcelable

data class EvleTiaListTabSubFilter(
    val name: String,
    val queryString: String,
    val endpoint: String,
    val isDefault: Boolean,
    val isSelected: Boolean,
    val data: EvleTiaListTabSubFilterData?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<EvleTiaListTabSubFilter> {
        override fun createFromParcel(parcel: Parcel): EvleTiaListTabSubFilter {
            // Each readString()!! throws if a null string was read; writeToParcel writes only
            // non-null strings, because these fields cannot be null.
            return EvleTiaListTabSubFilter(
                name = parcel.readString()!!,
                queryString = parcel.readString()!!,
                endpoint = parcel.readString()!!,
                isDefault = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                data = if (parcel.readInt() == 0) null else EvleTiaListTabSubFilterData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EvleTiaListTabSubFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(queryString)
        dest.writeString(endpoint)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        // Presence marker for the optional data
        if (data == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // Because data is a val checked against null above, Kotlin smart-casts it to non-null
        // here.
        data.writeToParcel(dest, flags)
    }
}
