/*
 * Describes a filter list with a name, query string, endpoint, URL and optional sub-filters and
 * tabs, and makes it Parcelable. writeToParcel writes the fields in a fixed order, and the nested
 * Creator reads them back in that same order, so the two must change together. Each sub-filter and
 * tab item is written by its own writeToParcel and rebuilt by its own CREATOR. Android uses the
 * companion's CREATOR to rebuild instances.
 */
package com.oblelia.data.model.social.filter_list

import android.os.Parcel
import android.os.Parcelable

data class EvleTiaList(
    val listName: String,
    val queryString: String,
    val endpoint: String,
    val subFilters: MutableList<EvleTiaListTabSubFilter>?,
    val tabs: MutableList<EvleTiaListDataTab>?,
    val url: String
) : Parcelable {

    // Parcelable implementation; each nullable list is written as a presence flag, its size and its items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here must match the reads in createFromParcel exactly, or every later
        // value is read from the wrong slot.
        parcel.writeString(listName)
        parcel.writeString(queryString)
        parcel.writeString(endpoint)
        if (subFilters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subFilters.size)
            for (filter in subFilters) {
                filter.writeToParcel(parcel, flags)
            }
        }
        if (tabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            for (tab in tabs) {
                tab.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EvleTiaList> {
        override fun createFromParcel(parcel: Parcel): EvleTiaList {
            val listName = parcel.readString()!!
            val queryString = parcel.readString()!!
            val endpoint = parcel.readString()!!
            // A flag of 0 gives null, and any other value counts as present. An empty list is
            // written as 1, 0 and comes back as an empty ArrayList, not null.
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
            val tabs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<EvleTiaListDataTab>(size)
                repeat(size) {
                    list.add(EvleTiaListDataTab.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val url = parcel.readString()!!
            return EvleTiaList(listName, queryString, endpoint, subFilters, tabs, url)
        }

        override fun newArray(size: Int): Array<EvleTiaList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvleTiaList> = Creator()
    }
}
