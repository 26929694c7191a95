/*
 * Country name with its cities; the list, its entries and the name may all be null.
 */
package com.oblelia.data.model.profile

data class CountriesResponse(
    val cities: List<String?>?,
    val name: String?
)
