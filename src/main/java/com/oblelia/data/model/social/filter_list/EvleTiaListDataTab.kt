/*
 * Describes one tab of a filter list, made Parcelable: a default flag, a name, a query string, an
 * endpoint, optional sub-filters and a URL. writeToParcel and the Creator must keep the same
 * order: the flag, three strings, the sub-filter block, then url. Sub-filter items are written and
 * rebuilt by EvleTiaListTabSubFilter itself.
 */
package com.oblelia.data.model.social.filter_list

import android.os.Parcel
import android.os.Parcelable

data class EvleTiaListDataTab(
    val isDefault: Boolean,
    var name: String,
    val queryString: String,
    val endpoint: String,
    val subFilters: MutableList<EvleTiaListTabSubFilter>?,
    val url: String
) : Parcelable {

    // Parcelable implementation; the nullable list is written as a presence flag, its size and its items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int: true as 1 and false as 0.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(queryString)
        parcel.writeString(endpoint)
        // This uses the same layout as EvleTiaList: 0 for null, otherwise 1, the size, then
        // each item.
        if (subFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subFilters.size)
            for (filter in subFilters) {
                filter.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EvleTiaListDataTab> {
        override fun createFromParcel(parcel: Parcel): EvleTiaListDataTab {
            // Any nonzero int reads back as true, so only 0 gives false.
            val isDefault = parcel.readInt() != 0
            val name = parcel.readString()!!
            val queryString = parcel.readString()!!
            val endpoint = parcel.readString()!!
            // A flag of 0 gives null. A list written as 1, 0 comes back as an empty ArrayList, so
            // empty and null stay distinct.
            val subFilters = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<EvleTiaListTabSubFilter>(size)
                repeat(size) {
                    list.add(EvleTiaListTabSubFilter.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val url = parcel.readString()!!
            return EvleTiaListDataTab(isDefault, name, queryString, endpoint, subFilters, url)
        }

        override fun newArray(size: Int): Array<EvleTiaListDataTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvleTiaListDataTab> = Creator()
    }
}
