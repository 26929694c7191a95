/*
 * A market name, its optional special value, and nested lists of odds history.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

data class OddHistoryResponse(
	val name : String,
	val specialOddValue: String?,
	val history: List<List<OddHistory>>
)
