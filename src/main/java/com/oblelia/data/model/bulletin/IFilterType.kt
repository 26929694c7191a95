/*
 * Filter option with an id; isChecked is var, so selection toggles in place.
 */
package com.oblelia.data.model.bulletin

data class IFilterType(val name: String, var isChecked: Boolean, val id: Int)
