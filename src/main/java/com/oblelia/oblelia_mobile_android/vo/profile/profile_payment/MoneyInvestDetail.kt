/*
 * Immutable value of five strings, with equality, hashing and copy generated by the data class
 * modifier.
 */
package com.oblelia.oblelia_mobile_android.vo.profile.profile_payment

data class MoneyInvestDetail(val bankName: String,
                             val iban: String,
                             val bankDetail: String,
                             val branchDetail: String,
                             val accountNo: String)
