/*
 * Implements MeasurementManager by forwarding status queries, trigger registrations and source
 * registrations to the AttributionRepository given to the constructor. Each forwarded call runs as
 * an async coroutine on Dispatchers.Default, and its Deferred is handed to d_2.a to produce the
 * returned ListenableFuture. Calls share no state apart from the repository.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import com.bumptech.glide.d_2
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import measurement.AppAttributionRequest
import measurement.AttributionRepository
import measurement.DeletionRequest
import measurement.WebSourceRequest
import measurement.WebTriggerRequest

class MeasurementManagerImpl(private val measurementApi: AttributionRepository) :
    MeasurementManager() {
    override fun getMeasurementStatus(): ListenableFuture<Int> {
        // A fresh CoroutineScope is built on every call, so the work is scheduled at once on the
        // Default dispatcher without blocking the caller, and the repository's status becomes the
        // Int result.
        return d_2.a(
            CoroutineScope(Dispatchers.Default).async {
                measurementApi.getApiStatus()
            }
        )
    }

    override fun registerTrigger(
        trigger: Uri
    ): ListenableFuture<Unit> {
        // The trigger Uri goes through unchanged; an exception thrown by the repository is held by
        // the Deferred from async rather than thrown from this method.
        return d_2.a(
            CoroutineScope(Dispatchers.Default).async {
                measurementApi.registerTrigger(trigger)
            }
        )
    }

    // Not supported by this implementation.
    fun deleteRegistrations(
        deletionRequest: DeletionRequest
    ): ListenableFuture<Unit> {
        throw NotImplementedError()
    }

    fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ): ListenableFuture<Unit> {
        // The nullable inputEvent is forwarded as-is alongside the source Uri.
        return d_2.a(
            CoroutineScope(Dispatchers.Default).async {
                measurementApi.registerSource(attributionSource, inputEvent)
            })
    }

    // Not supported by this implementation.
    fun registerWebSource(
        request: WebSourceRequest
    ): ListenableFuture<Unit> {
        throw NotImplementedError()
    }

    // Not supported by this implementation.
    fun registerWebTrigger(
        request: WebTriggerRequest
    ): ListenableFuture<Unit> {
        throw NotImplementedError()
    }

    // Not supported by this implementation.
    fun registerAppAttribution(
        request: AppAttributionRequest
    ): ListenableFuture<Unit> {
        throw NotImplementedError()
    }
}
