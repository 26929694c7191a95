/*
 * Resolves a ViewModelStoreOwner from a captured object whose shape depends on kind. The object is
 * either a function that returns the owner, the owner itself, or another ViewModelOwnerProvider
 * whose own kind decides the next step. Nothing is resolved until invoke is called.
 */
package app.filterlist

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view-model store owner from the captured producer; kinds 9 and 25 hold the owner itself.
class ViewModelOwnerProvider(private val owner: Any, private val kind: Int) : () -> Any {
    /**
     * The function-type cast checks only that owner is a function, not its return type, and the
     * final cast to ViewModelStoreOwner decides success.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        // If kind does not match what owner holds, invoke throws ClassCastException at call time,
        // not at construction.
        0 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        1 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        2 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        3 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        4 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        5 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        6 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        7 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        8 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        // Kinds 9 and 25 return the captured owner without calling anything.
        9 -> owner as ViewModelStoreOwner
        // For example, a kind-10 provider wrapping a kind-9 provider returns the inner owner after
        // two casts.
        10 -> (owner as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
        11 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        12 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        13 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        14 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        15 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        16 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        17 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        18 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        19 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        20 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        21 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        22 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        23 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        24 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        25 -> owner as ViewModelStoreOwner
        26 -> (owner as ViewModelOwnerProvider).invoke() as ViewModelStoreOwner
        27 -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
        else -> (owner as () -> Any?).invoke() as ViewModelStoreOwner
    }
}
