/*
 * An event entry that can be parcelled, with its nested leagues and a mutable selected flag.
 * Writing puts out the id, name, count, league count, each league and then selected as 1 or 0.
 * Reading follows the same order, so the flag survives a parcel round trip even though the mapper
 * always starts it as false.
 */
package com.oblelia.data.model.social.filter_list

import android.os.Parcel
import android.os.Parcelable

data class EvleTiaListTabSubFilterDataEvent(
    val eventTypeId: Int,
    val name: String,
    val count: Int,
    val league: List<EvleTiaListTabSubFilterLeague>,
    var selected: Boolean = false,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<EvleTiaListTabSubFilterDataEvent> {
        override fun createFromParcel(parcel: Parcel): EvleTiaListTabSubFilterDataEvent {
            val eventTypeId = parcel.readInt()
            // The name is read as nullable and asserted non-null when the event is built, which
            // throws if a null string was read.
            val name = parcel.readString()
            val count = parcel.readInt()
            val leagues = mutableListOf<EvleTiaListTabSubFilterLeague>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                leagues.add(EvleTiaListTabSubFilterLeague.CREATOR.createFromParcel(parcel))
            }
            // The selected flag is read last because it was written after all the leagues; reading
            // it earlier would put every later value out of step.
            val selected = parcel.readInt() != 0
            return EvleTiaListTabSubFilterDataEvent(
                eventTypeId = eventTypeId,
                name = name!!,
                count = count,
                league = leagues,
                selected = selected
            )
        }

        override fun newArray(size: Int): Array<EvleTiaListTabSubFilterDataEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(eventTypeId)
        dest.writeString(name)
        dest.writeInt(count)
        dest.writeInt(league.size)
        league.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (selected) 1 else 0)
    }
}
