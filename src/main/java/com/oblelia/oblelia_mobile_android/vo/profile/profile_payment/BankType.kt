/*
 * Lists the bank payment channels, each tied to a drawable and a string resource. A constant is
 * parcelled by its name so that CREATOR can restore it with valueOf.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

import android.os.Parcel
import android.os.Parcelable

import com.oblelia.oblelia_mobile_android.R

enum class BankType (val imageUrl : Int, val filterName : Int): Parcelable{
    INTERNET_BANK(R.drawable.ic_bank_internet, R.string.banking),
    MOBILE_BANK(R.drawable.ic_bank_mobile, R.string.mobile_app),
    ATM_CARD_BANK(R.drawable.ic_bank_atm_card, R.string.atm_card),
    ATM_WITHOUT_CARD_BANK(R.drawable.ic_bank_atm_no_card, R.string.atm_without_card),
    PHONE_BANK(R.drawable.ic_bank_phone, R.string.phone_banking)
    ;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reading resolves the constant by name, so the order in which the constants are declared
        // does not affect this parcel format.
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankType> = object : Parcelable.Creator<BankType> {
            override fun createFromParcel(parcel: Parcel): BankType {
                return BankType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BankType?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps the numeric type from BankDetailResponse to a constant; any value outside 0 to 4,
         * for example 7 or -1, falls back to INTERNET_BANK.
         */
        fun getTypeFromInt(type : Int): BankType {
            return when (type) {
                0 -> { INTERNET_BANK }
                1 -> { MOBILE_BANK }
                2 -> { ATM_CARD_BANK }
                3 -> { ATM_WITHOUT_CARD_BANK }
                4 -> { PHONE_BANK }
                else -> { INTERNET_BANK }
            }

        }
    }

}
