package app.extensions

/** A lazy value for one thread (the main thread's views and view models). */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** A missing count counts as 0. */
fun Int?.toIntOrZero(): Int = this ?: 0
