/*
 * Market and Odd are Gson-mapped betting records that can also be passed between Android
 * components as Parcels. Market's Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. Each nullable field is written as a 0 marker, or as a 1 followed by
 * the value. A Market writes its odds inline through Odd.writeToParcel and reads them back through
 * Odd.CREATOR, so the two layouts must change together.
 */
package com.oblelia.data.model.socialnew.popular_events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Market(
    @SerializedName("cm") // Closed Markets
    val closedMarkets: List<Int>?,
    @SerializedName("hoc") // Has Odd Change
    val hasOddChange: Boolean?,
    @SerializedName("mi") // Market ID
    val marketId: Int?,
    @SerializedName("t") // Type
    val marketType: Int?,
    @SerializedName("mb")
    val mbc: Int?,
    @SerializedName("os")
    val odds: List<Odd>?,
    @SerializedName("ov")
    val specialOddsValue: String?
): Parcelable {
    /**
     * Reads happen in argument order, so this list must match the write order in writeToParcel
     * field by field. For example, closedMarkets [3, 7] arrives as 1, 2, 3, 7, and hasOddChange
     * true arrives as 1, 1.
     */
    private constructor(parcel: Parcel) : this(
        parcel.let {
            if (it.readInt() == 0) { // 0 marks a null list, otherwise the size and the items follow
                null
            } else {
                val list = mutableListOf<Int>()
                // The range end is evaluated once, so the size int is consumed before the loop
                // reads that many items.
                for (i in 0 until it.readInt()) {
                    list.add(it.readInt())
                }
                list
            }
        },
        parcel.let {
            if (it.readInt() == 0) { // 0 marks a null value
                null
            } else {
                it.readInt() != 0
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
        parcel.let {
            if (it.readInt() == 0) { // 0 marks a null value
                null
            } else {
                it.readInt()
            }
        },
        parcel.let {
            if (it.readInt() == 0) { // 0 marks a null list, otherwise the size and the items follow
                null
            } else {
                val list = mutableListOf<Odd>()
                for (i in 0 until it.readInt()) {
                    // Each Odd consumes its own fields from the same parcel. The cursor then sits
                    // at the next Odd, or at specialOddsValue after the last one.
                    list.add(Odd.CREATOR.createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readString()
    )

    /**
     * Writes use the same marker-then-value scheme that the private constructor expects. Adding,
     * removing or reordering a field here without the matching change there shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (closedMarkets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(closedMarkets.size)
            closedMarkets.forEach {
                parcel.writeInt(it)
            }
        }
        if (hasOddChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasOddChange) 1 else 0) // Write 1 if true, else 0
        }
        if (marketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketId)
        }
        if (marketType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketType)
        }
        if (mbc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mbc)
        }
        if (odds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(odds.size)
            odds.forEach {
                // The Odd writes only its own fields and no marker or type info. The reader relies
                // on knowing that every item is an Odd.
                it.writeToParcel(parcel, flags)
            }
        }
        // Parcel.writeString stores null itself, so no 0/1 marker is written here. readString in
        // the constructor returns it unchanged.
        parcel.writeString(specialOddsValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Market> {
        override fun createFromParcel(parcel: Parcel): Market {
            return Market(parcel)
        }

        override fun newArray(size: Int): Array<Market?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Market> = Creator()
    }
}
