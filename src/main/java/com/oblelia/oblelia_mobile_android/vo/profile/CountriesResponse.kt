package com.oblelia.oblelia_mobile_android.vo.profile

/**
 * A name with its cities; the list and each entry may be null.
 */
data class CountriesResponse(
    val cities: List<String?>?,
    val name: String?
)
