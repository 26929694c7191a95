package app.blockedusers

import androidx.lifecycle.ViewModelStoreOwner

/** The owner of the blocked-users screen's view models: kind 0 the fragment itself, kind 1 what another producer gives. */
class OwnerProducer(private val target: Any, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        0 -> target as ViewModelStoreOwner
        else -> (target as OwnerProducer).invoke()
    }
}
