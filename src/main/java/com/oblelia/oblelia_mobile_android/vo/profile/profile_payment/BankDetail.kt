/*
 * Carries one bank payment option: its type, commission fee, optional description and a mutable
 * expanded flag. writeToParcel and CREATOR must use the same field order, with the type first.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import android.os.Parcel
import android.os.Parcelable

data class BankDetail (
    val type : BankType,
    val commissionFee : Float,
    val description : String?,
    var isExpanded: Boolean = false
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        type.writeToParcel(dest, flags)
        dest.writeFloat(commissionFee)
        dest.writeString(description)
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankDetail> {
        override fun createFromParcel(parcel: Parcel): BankDetail {
            return BankDetail(
                BankType.CREATOR.createFromParcel(parcel),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BankDetail?> {
            return arrayOfNulls(size)
        }
    }
}
