/*
 * Wraps a downstream collector and, by integer id, either drops values that fail a test or unwraps
 * them before passing them on. Coupon-filter ids keep one tab each; other ids test nullness,
 * emptiness, a flag or success status; ids 4 and 8 emit an inner value instead of the one
 * received.
 */
package app.evtavio

import app.coupon.filter.CouponFilterType
import app.coupon.filter.EvtaVioCouponFilter
import app.scratchcard.CardScratchUiState
import app.scratchcard.ScratchCardsUiState
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import datastore.FatalError
import datastore.ReadData
import datastore.ReadError
import datastore.ReadState
import datastore.UnknownReadState
import kotlinx.coroutines.flow.FlowCollector

/** Forwards to [collector] only the values that pass the filter selected by [id]. */
class FlowFilterCollector(
    private val collector: FlowCollector<Any?>,
    private val id: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            // A null filter yields a null tab, so it is dropped rather than failing the nullable
            // cast.
            0 -> if (((value as EvtaVioCouponFilter?)?.tab == CouponFilterType.SPOR_TOTO)) {
                collector.emit(value)
            }
            // Casts to non-null types here throw if the value is null or of another type, ending
            // the collection.
            1 -> if (((value as CardScratchUiState).data) != null) {
                collector.emit(value)
            }
            2 -> if (!(value as ScratchCardsUiState).scratchCards.isEmpty()) {
                collector.emit(value)
            }
            3 -> if (value != null) {
                collector.emit(value)
            }
            // Only the payload of a ReadData is emitted; error states rethrow their exception into
            // the collecting coroutine, and an unknown state throws IllegalStateException.
            4 -> { when (val toolkitFail = (value as ReadState)) {
                is ReadError -> { throw (toolkitFail.exception) }
                is FatalError -> { throw (toolkitFail.exception) }
                is ReadData -> { collector.emit(toolkitFail.value) }
                is UnknownReadState -> { throw (
            IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/" +
                    "issues/new?component=907884&template=1466542"
            )
        ) }
            } }
            // The cast is to a nullable Boolean, so null and false are both dropped and only true
            // passes.
            5 -> if ((value as Boolean?) == true) {
                collector.emit(value)
            }
            6 -> if (((value as EvtaVioCouponFilter?)?.tab == CouponFilterType.IDDAA)) {
                collector.emit(value)
            }
            7 -> if ((value as Resource<*>).status == Status.SUCCESS) {
                collector.emit(value)
            }
            // Downstream receives the resource's data rather than the resource, and a resource
            // with null data emits nothing.
            8 -> { ((value as Resource<*>).data)?.let { collector.emit(it) } }
            else -> if (((value as EvtaVioCouponFilter?)?.tab == CouponFilterType.GAME_OF_CHANCES)) {
                collector.emit(value)
            }
        }
    }
}
