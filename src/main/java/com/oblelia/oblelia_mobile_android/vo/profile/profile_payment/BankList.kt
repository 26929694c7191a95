/*
 * Describes one bank with its payment links, phone and list of BankDetail entries, and parcels it
 * field by field. The detail list is written as a count followed by each entry, and CREATOR reads
 * it back in that same order.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class BankList(
    val name : String,
    val logoUrl : String,
    val paymentLink : String,
    val mobilePaymentLink : String,
    val isFree : Boolean,
    val phone : String,
    val bankDetail: List<BankDetail>
): Parcelable {

    // Prefers the mobile payment link, falls back to the regular one
    @Throws(Exception::class)
    fun getLink(): Uri {
        // An empty string counts as absent, and if both links are empty an Exception is thrown, so
        // callers must catch it.
        return if (mobilePaymentLink.isNotEmpty()) Uri.parse(mobilePaymentLink)
        else if (paymentLink.isNotEmpty()) Uri.parse(paymentLink)
        else throw Exception("n/a")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(logoUrl)
        dest.writeString(paymentLink)
        dest.writeString(mobilePaymentLink)
        dest.writeInt(if (isFree) 1 else 0)
        dest.writeString(phone)
        // The count goes first so createFromParcel can repeat that many reads; for example, 2 is
        // followed by two BankDetail records.
        dest.writeInt(bankDetail.size)
        for (bd in bankDetail) {
            bd.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankList> {
        override fun createFromParcel(parcel: Parcel): BankList {
            return BankList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                mutableListOf<BankDetail>().apply {
                    repeat(parcel.readInt()) {
                        add(BankDetail.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BankList?> {
            return arrayOfNulls(size)
        }
    }
}
