/*
 * Holds the live state of one match and can travel between Android components as a Parcelable. The
 * state is a corner, red card, yellow card and score object plus playSecond, playTime and stoppage
 * ints. writeToParcel and the Creator must use the same field order. Each field is stored as a 0/1
 * presence flag, followed by the int value or by the nested object's own parcel data. Nested
 * objects are rebuilt through their own CREATOR fields.
 */
package com.oblelia.data.model.socialnew.popular_events

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LiveScore(
    @SerializedName("cr")
    val corner: Corner?,
    @SerializedName("ps")
    val playSecond: Int?,
    @SerializedName("pt")
    val playTime: Int?,
    @SerializedName("rc")
    val redCard: RedCard?,
    @SerializedName("sc")
    val score: Score?,
    @SerializedName("stp")
    val stoppage: Int?,
    @SerializedName("yc")
    val yellowCard: YellowCard?
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveScore> = Creator()
    }

    class Creator : Parcelable.Creator<LiveScore> {
        /**
         * Kotlin evaluates these arguments left to right, so they are read in write order: corner,
         * playSecond, playTime, redCard, score, stoppage, yellowCard. Reordering only one side
         * shifts every later read. For example, a value int would then be taken as the next
         * field's flag.
         */
        override fun createFromParcel(parcel: Parcel): LiveScore {
            return LiveScore(
                corner = if (parcel.readInt() == 0) null else Corner.CREATOR.createFromParcel(
                    parcel
                ),
                playSecond = if (parcel.readInt() == 0) null else parcel.readInt(),
                playTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                redCard = if (parcel.readInt() == 0) null else RedCard.CREATOR.createFromParcel(
                    parcel
                ),
                score = if (parcel.readInt() == 0) null else Score.CREATOR.createFromParcel(
                    parcel
                ),
                stoppage = if (parcel.readInt() == 0) null else parcel.readInt(),
                yellowCard = if (parcel.readInt() == 0) null else YellowCard.CREATOR.createFromParcel(
                    parcel
                ),

                )
        }

        override fun newArray(size: Int): Array<LiveScore?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * 0 reports that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested objects add their own flag-and-value ints after the outer presence flag. The flags
     * argument is passed through to them unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (corner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a corner with away=3 and home=null writes 1 here and then 1, 3, 0.
            corner.writeToParcel(dest, flags)
        }
        if (playSecond == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playSecond)
        }
        if (playTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playTime)
        }
        if (redCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            redCard.writeToParcel(dest, flags)
        }
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            score.writeToParcel(dest, flags)
        }
        if (stoppage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stoppage)
        }
        if (yellowCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            yellowCard.writeToParcel(dest, flags)
        }
    }

}
