/*
 * Returns the fragment's viewModelFactory, read at call time, for every index value.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

class ViewModelFactoryProvider(
    private val fragment: PopularBetsFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> fragment.viewModelFactory
        1 -> fragment.viewModelFactory
        else -> fragment.viewModelFactory
    }
}
