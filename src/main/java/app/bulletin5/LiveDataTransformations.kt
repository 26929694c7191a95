package app.bulletin5

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** Transformations.map as the view models call it (lifecycle's own is an extension now). */
object LiveDataTransformations {
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
