package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reads a view model owner that is made lazily: kind 14 hands back its store, any other kind its
 * creation extras (empty when the owner has no default factory).
 */
class LazyViewModelOwnerProvider(private val owner: Lazy<Any>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val storeOwner = owner.value as ViewModelStoreOwner
        return if (kind == 14) storeOwner.viewModelStore
        else (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
