package app.filterlist

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the filter state the dialog's lists collect. */
fun <T> MutableStateFlow<T>.submit(value: T) {
    this.value = value
}
