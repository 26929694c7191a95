package app.bulletin5

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Transformations.map as the view models call it (lifecycle's own is an extension now): as in its
 * older Java form, a null value reaches the function and a null result is set.
 */
object LiveDataTransformations {
    @Suppress("UNCHECKED_CAST")
    fun <X, Y> map(source: LiveData<X>, transform: (X?) -> Y?): LiveData<Y> = source.map { transform(it) } as LiveData<Y>
}
