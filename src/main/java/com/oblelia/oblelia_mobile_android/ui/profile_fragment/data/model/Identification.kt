/*
 * Holds six identity strings that Gson fills from their JSON keys, and gives them value semantics.
 * equals compares all six fields in turn, and hashCode folds the same six into one Int, so equal
 * objects always hash alike.
 */
package com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model

import com.google.gson.annotations.SerializedName

class Identification(
    @SerializedName("nation")
    private val nation: String,
    @SerializedName("birthPlace")
    private val birthPlace: String,
    @SerializedName("fatherName")
    private val fatherName: String,
    @SerializedName("motherName")
    private val motherName: String,
    @SerializedName("serial")
    private val serial: String,
    @SerializedName("number")
    private val number: String
) {
    /**
     * Folds the six hashes from left to right, multiplying by 31 before each add. If every hash is
     * 1, the result is 31^5+31^4+31^3+31^2+31+1 = 29583456; larger values wrap on Int overflow.
     */
    override fun hashCode(): Int = 31.let { result ->
        var result1 = nation.hashCode()
        result1 *= result
        result1 += birthPlace.hashCode()
        result1 *= result
        result1 += fatherName.hashCode()
        result1 *= result
        result1 += motherName.hashCode()
        result1 *= result
        result1 += serial.hashCode()
        result1 *= result
        result1 + number.hashCode()
    }

    override fun toString(): String {
        return "Identification(nation=$nation, birthPlace=$birthPlace, fatherName=$fatherName, motherName=$motherName, serial=$serial, number=$number)"
    }

    /**
     * Returns false at the first field that differs, checking them in the same order hashCode
     * folds them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Identification) return false

        if (nation != other.nation) return false
        if (birthPlace != other.birthPlace) return false
        if (fatherName != other.fatherName) return false
        if (motherName != other.motherName) return false
        if (serial != other.serial) return false
        if (number != other.number) return false

        return true
    }
}
