/*
 * Returns whatever a ViewModel lazy needs for the numeric type it was given. That is the host
 * activity's ViewModelStore, its default CreationExtras or its default factory, and any other type
 * returns the fragment itself as the owner.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import kotlin.jvm.internal.Lambda

// Supplies the activity's store, extras or factory, or the fragment itself as owner
class ActivityStoreProvider2<T>(
    private val fragment: SocialBestsFragment,
    private val type: Int
) : Lambda<T>(0), () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // Types 0 and 2 give the same store, and 1 and 3 the same extras. The cast to T is
        // unchecked, so a caller whose T does not match the type fails only where it uses the
        // value.
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            4 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        } as T
    }
}
