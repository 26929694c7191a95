/*
 * One recorded odds value with its status, update time and outcome name.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

data class OddHistory(
	val odds: Double,
	val ratioStatus: Int,
	val updateAt: Long,
	val outcomeName:String
)
