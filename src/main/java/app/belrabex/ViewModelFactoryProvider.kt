package app.belrabex

import app.belrabex.adapter.BelrabexEventsAdapter
import java.util.ArrayList

/**
 * Indexes 0 and 1 both return the fragment's viewModelFactory. Every other index builds a new,
 * empty BelrabexEventsAdapter on each call.
 */
class ViewModelFactoryProvider (
    private val fragment: BelrabexPlayFragment,
    private val index: Int
) : ()->Any {
    override fun invoke(): Any {
        return when(index) {
        0 -> { fragment.viewModelFactory }
        1 -> {
            fragment.viewModelFactory
        }

        2 -> { BelrabexEventsAdapter(ArrayList(), EventsCallback(fragment, 1)) }
        3 -> { BelrabexEventsAdapter(ArrayList(), EventsCallback(fragment, 2)) }
        // Index 4 gets EventsCallback 4 and the rest get 3. All these callbacks behave alike.
        4 -> { BelrabexEventsAdapter(ArrayList(), EventsCallback(fragment, 4)) }

        else -> { BelrabexEventsAdapter(ArrayList(), EventsCallback(fragment, 3)) }
    }
    }

}
