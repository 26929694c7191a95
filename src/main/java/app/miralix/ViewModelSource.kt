/*
 * Returns, on each call, either the ViewModelStore or the default CreationExtras of a lazily
 * resolved ViewModelStoreOwner, chosen by a fixed kind value. Because it implements () -> Any, one
 * class can provide both kinds of value for a view model lookup.
 */
package app.miralix

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ownerLazy is read only inside invoke, so the owner is resolved on the first call, not at
 * construction.
 */
class ViewModelSource(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int) : () -> Any {
    // Even values return the owner's store, odd values its creation extras
    override fun invoke(): Any {
        val owner = ownerLazy.value
        // Only even kinds from 0 to 28 return the store; odd kinds in that range and every other
        // value, including negatives and even values above 28, fall through to the extras. For
        // example, kind 4 gives the store and 30 gives the extras.
        return when (kind) {
            0 -> owner.viewModelStore
            // An owner that does not implement HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty, never null.
            1 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> owner.viewModelStore
            3 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> owner.viewModelStore
            5 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> owner.viewModelStore
            7 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> owner.viewModelStore
            9 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> owner.viewModelStore
            11 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> owner.viewModelStore
            13 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> owner.viewModelStore
            15 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> owner.viewModelStore
            17 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> owner.viewModelStore
            19 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> owner.viewModelStore
            21 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> owner.viewModelStore
            23 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> owner.viewModelStore
            25 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> owner.viewModelStore
            27 -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            28 -> owner.viewModelStore
            else -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
