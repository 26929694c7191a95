package resource

import io.reactivex.CompletableObserver
import io.reactivex.internal.disposables.SequentialDisposable

/** A completable's subscription slot and the observer that its result goes to. */
class IncludedLayouts(
    @JvmField val container: SequentialDisposable,
    @JvmField val observer: CompletableObserver
)
