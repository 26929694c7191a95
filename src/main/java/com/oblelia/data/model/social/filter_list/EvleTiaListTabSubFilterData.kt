/*
 * Parcels a list of events as a count followed by each event's fields, in list order. Reading
 * rebuilds the list by calling the event creator that many times, so an empty list is stored as a
 * single 0.
 */
package com.oblelia.data.model.social.filter_list

import android.os.Parcel
import android.os.Parcelable

data class EvleTiaListTabSubFilterData(
    val events: List<EvleTiaListTabSubFilterDataEvent>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<EvleTiaListTabSubFilterData> {
        override fun createFromParcel(parcel: Parcel): EvleTiaListTabSubFilterData {
            val events = mutableListOf<EvleTiaListTabSubFilterDataEvent>()
            // If the size is zero or negative, the loop runs no times and the list comes back
            // empty.
            val size = parcel.readInt()
            for (i in 0 until size) {
                events.add(EvleTiaListTabSubFilterDataEvent.CREATOR.createFromParcel(parcel))
            }
            return EvleTiaListTabSubFilterData(
                events = events
            )
        }

        override fun newArray(size: Int): Array<EvleTiaListTabSubFilterData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(events.size)
        events.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
