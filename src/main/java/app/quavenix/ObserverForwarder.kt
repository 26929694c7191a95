package app.quavenix

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to a function (R8 merged these adapters into one
 * class; kind told its lambda groups apart and only names the source here).
 */
class ObserverForwarder<T>(val kind: Int = 0, private val forward: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        forward(value)
    }
}
