/*
 * Odd holds one selectable outcome of a market, mapped from short JSON keys, and can be written
 * into and restored from a Parcel. Nullable numbers use a 0/1 marker before the value, while
 * strings and the two non-null market ints are written directly. Market embeds Odds in its own
 * parcel through writeToParcel and CREATOR, so this field order is shared with it.
 */
package com.oblelia.data.model.socialnew.popular_events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Odd(
    @SerializedName("n")
    val name: String? = "",
    @SerializedName("o")
    val outcome: Float? = -1f,
    @SerializedName("on")
    val outcomeNo: Int? = -1,
    @SerializedName("p") // Percentage
    val percentages: Int? = -1,
    @SerializedName("psn") // Played side name
    val playedSideName: String? = "",
    @SerializedName("po") // Previous Odds Value
    val prevOdds: Float? = -1f,
    @SerializedName("r") // Ratio status
    val ratioStatus: Int? = -1,
    @SerializedName("s") // Status
    val state: String? = "",
    var marketMbc: Int = -1,
    var marketId: Int = -1 // Market Id
): Parcelable {
    /**
     * Arguments consume the parcel in writeToParcel's order. For example, outcome 1.5 is read as
     * marker 1 then the float 1.5, and a null outcomeNo is a single 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.let {
            if (it.readInt() == 0) { // 0 marks a null value
                null
            } else {
                it.readFloat()
            }
        },
        parcel.let {
            if (it.readInt() == 0) { // 0 marks a null value
                null
            } else {
                it.readInt()
            }
        },
        parcel.let {
            if (it.readInt() == 0) { // 0 marks a null value
                null
            } else {
                it.readInt()
            }
        },
        parcel.readString(),
        parcel.let {
            if (it.readInt() == 0) { // 0 marks a null value
                null
            } else {
                it.readFloat()
            }
        },
        parcel.let {
            if (it.readInt() == 0) { // 0 marks a null value
                null
            } else {
                it.readInt()
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
    )

    /**
     * Market calls this for each element of its odds list, so anything written here is part of
     * Market's parcel format too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (outcome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(outcome)
        }
        if (outcomeNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outcomeNo)
        }
        if (percentages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(percentages)
        }
        parcel.writeString(playedSideName)
        if (prevOdds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(prevOdds)
        }
        if (ratioStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratioStatus)
        }
        parcel.writeString(state)
        parcel.writeInt(marketMbc)
        parcel.writeInt(marketId)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Odd> {
        override fun createFromParcel(parcel: Parcel): Odd {
            return Odd(parcel)
        }

        override fun newArray(size: Int): Array<Odd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Odd> = Creator()
    }

    /**
     * This flag is declared in the class body, so it is excluded from equals, hashCode, toString
     * and copy. It is also not written to the parcel, so an Odd restored from a Parcel starts
     * unselected.
     */
    var isSelected = false
}
