/*
 * A league entry that can be written to and rebuilt from an Android Parcel, carrying a mutable
 * selected flag alongside its fixed fields.
 */
package com.oblelia.data.model.social.filter_list

import android.os.Parcel
import android.os.Parcelable

data class EvleTiaListTabSubFilterLeague(
    val leagueId: Int,
    val name: String,
    val count: Int,
    val flagUrl: String,
    var selected: Boolean = false
): Parcelable {

    /**
     * Fields go out in constructor order, with selected stored as 1 or 0; createFromParcel must
     * read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, parcelableFlags: Int) {
        dest.writeInt(leagueId)
        dest.writeString(name)
        dest.writeInt(count)
        dest.writeString(flagUrl)
        dest.writeInt(if(selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EvleTiaListTabSubFilterLeague> {
        /**
         * Both string reads use !!, so a null string in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): EvleTiaListTabSubFilterLeague {
            return EvleTiaListTabSubFilterLeague(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EvleTiaListTabSubFilterLeague?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android finds a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EvleTiaListTabSubFilterLeague> = Creator()
    }
}
