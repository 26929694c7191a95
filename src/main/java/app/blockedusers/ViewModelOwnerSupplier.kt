/*
 * Supplies, on demand, either the ViewModelStore or the default CreationExtras of a lazily
 * resolved ViewModelStoreOwner, chosen by caseIndex. BlockedUsersFragment builds two of these over
 * one owner lazy, case 0 for the store and case 1 for the extras, and passes them to its
 * ViewModelLazyDelegate. Each invoke reads the lazy's value, so the owner is resolved on the first
 * call and reused by later calls and by the sibling supplier sharing that lazy.
 */
package app.blockedusers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even cases supply the owner's ViewModelStore, all others its default CreationExtras.
class ViewModelOwnerSupplier(
    private val viewModelLazy: Lazy<*>,
    private val caseIndex: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Nothing is cached here: each call reads the store or extras from the owner again. The cast
     * to ViewModelStoreOwner throws ClassCastException if the lazy yields anything else.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            // as? gives null when the owner does not implement HasDefaultViewModelProviderFactory,
            // and the elvis then returns CreationExtras.Empty instead of throwing.
            1 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Cases 2 through 28 repeat the same pair; for example, caseIndex 14 returns the store
            // and 15 the extras.
            2 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            3 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            5 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            7 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            9 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            11 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            13 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            15 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            17 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            19 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            21 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            23 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            25 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            27 -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Any index above 28, and any negative index, falls to else and gets extras, so
            // caseIndex 30 or -2 yields CreationExtras rather than a store.
            28 -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
            else -> (viewModelLazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
