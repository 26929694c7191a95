/*
 * Holds nullable away and home counts that Gson fills from the keys "aw" and "hm", and lets them
 * travel in an Android Parcel. Each value is written as a presence flag (0 for null, 1 for
 * present) followed by the value when present. The Creator reads them back in the same
 * away-then-home order.
 */
package com.oblelia.data.model.socialnew.popular_events

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Corner(
    @SerializedName("aw")
    val away: Int?,
    @SerializedName("hm")
    val home: Int?
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Corner> = Creator()
    }

    class Creator : Parcelable.Creator<Corner> {
        override fun createFromParcel(parcel: Parcel): Corner {
            return Corner(
                away = if (parcel.readInt()==0) null else parcel.readInt(),
                home = if (parcel.readInt()==0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Corner?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (away == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(away)
        }
        if (home == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(home)
        }
    }
}
