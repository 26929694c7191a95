/*
 * Handles a click on one of an event's three odds: it flips that odd's selection flag, adjusts the
 * event's selection count, asks the presenter's listener about the new state and styles the
 * matching score view. When a new selection is refused, the flag and count are rolled back and the
 * view keeps its current style. Deselecting always reports to the listener and restores the
 * default style, whatever the listener answers. Index 0 maps to homeTeamScore, 1 to equalsScore
 * and any other value to visitorScore.
 */
package app.belrabex.adapter

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.belrabex.EventsModel

class EventOddClickListener(
    private val event: EventsModel,
    private val presenter: BelrabexEventsAdapter,
    private val holder: JalveDorEventListAdapter,
    private val oddIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when(oddIndex){
            0 -> {
                // The flag is flipped and selectCount raised before the listener runs, so the
                // listener sees the event as it would be if the selection were accepted.
                event.oddList[0].isSelected = !event.oddList[0].isSelected

                if (event.oddList[0].isSelected) {
                    event.selectCount++
                    val canSelect = presenter.listener(event)

                    if (canSelect) {
                        presenter.applySelectedStyle(holder.binding.homeTeamScore)
                    } else {
                        // A refusal undoes both changes, so a refused click leaves flag and count
                        // as they were before it.
                        event.oddList[0].isSelected = false
                        event.selectCount--
                    }

                } else {

                    // On deselect the listener's return value is ignored.
                    event.selectCount--
                    presenter.listener(event)

                    presenter.applyDefaultStyle(holder.binding.homeTeamScore)
                }
            }

            1 -> {
                event.oddList[1].isSelected = !event.oddList[1].isSelected

                if (event.oddList[1].isSelected) {
                    event.selectCount++
                    val canSelect = presenter.listener(event)

                    if (canSelect) {
                        presenter.applySelectedStyle(holder.binding.equalsScore)
                    } else {
                        event.oddList[1].isSelected = false
                        event.selectCount--
                    }

                } else {

                    event.selectCount--
                    presenter.listener(event)
                    presenter.applyDefaultStyle(holder.binding.equalsScore)

                }
            }

            else -> {
                // Any oddIndex other than 0 or 1, negatives included, lands here, so oddList needs
                // at least three entries or this indexing throws.
                event.oddList[2].isSelected = !event.oddList[2].isSelected

                if (event.oddList[2].isSelected) {
                    event.selectCount++
                    val canSelect = presenter.listener(event)

                    if (canSelect) {
                        presenter.applySelectedStyle(holder.binding.visitorScore)
                    } else {
                        event.oddList[2].isSelected = false
                        event.selectCount--
                    }

                } else {

                    event.selectCount--
                    presenter.listener(event)
                    presenter.applyDefaultStyle(holder.binding.visitorScore)

                }
            }
        }
    }
}
