/*
 * Wraps the callback-based platform MeasurementManager as suspending functions. registerSource,
 * registerTrigger and getMeasurementApiStatus suspend the caller and hand the platform the
 * continuation, adapted to an OutcomeReceiver, so the platform's result or error resumes it.
 * Runnable::run is the executor, so the callback runs directly on whichever thread the platform
 * delivers it.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AttributionRepository(
    @JvmField val mMeasurementManager: MeasurementManager
) {

    open suspend fun registerSource(
        uri: Uri,
        inputEvent: InputEvent?
    ) {
        // Resumes normally when the receiver gets a result, or throws the platform's error as an
        // exception here. No cancellation handler is registered, so cancelling the coroutine does
        // not cancel the platform request.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(
                uri,
                inputEvent,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    open suspend fun registerSourceRequest(
        sourceRequest: SourceRequest
    ) {
        coroutineScope { }
    }

    open suspend fun registerTrigger(
        trigger: Uri
    ) {
        // Same pattern as registerSource, but the delivered result value is discarded, so callers
        // only see success or a thrown error.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(
                trigger,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    open suspend fun registerWebSource(
        webSourceRequest: WebSourceRequest
    ) {
        suspendCancellableCoroutine<Unit> {
            // Fails with a NullPointerException; no request reaches the platform manager
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(
        webTriggerRequest: WebTriggerRequest
    ) {
        suspendCancellableCoroutine<Unit> {
            // Fails with a NullPointerException; no request reaches the platform manager
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }

    open suspend fun deleteRegistrations(
        deletionRequest: DeletionRequest
    ) {
        suspendCancellableCoroutine<Unit> {
            // Fails with a NullPointerException; no request reaches the platform manager
            val manager = mMeasurementManager
            throw NullPointerException()
        }
    }

    /**
     * The Int status the platform delivers to the receiver becomes this function's return value.
     */
    open suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
}
