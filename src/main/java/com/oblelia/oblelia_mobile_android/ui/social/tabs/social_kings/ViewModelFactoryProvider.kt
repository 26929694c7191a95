/*
 * Returns the fragment's viewModelFactory for every type; both branches are the same, and it
 * throws if that lateinit field is still unset.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: SocialBestsFragment,
    private val type: Int
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return when (type) {
            0 -> fragment.viewModelFactory
            else -> fragment.viewModelFactory
        }
    }
}
