/*
 * Narrows a list of live results by a code fixed at construction. 0 keeps results in the coupon, 1
 * keeps results whose isEventFinished is 0, and 2 keeps results dated less than 15 minutes before
 * now. 3 keeps favourites, and any other code keeps results with a live stream event code. Each
 * branch scans a copy of the input and returns a new list, except code 3 when nothing is a
 * favourite.
 */
package livescore

import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class LiveResultFilter(private val filterType: Int) {

    fun isFavorites() = filterType == 3

    fun filter(list: ArrayList<LiveResult>): List<LiveResult> {
        return when(filterType) {

            0 -> {
                val liveResultsList: MutableList<LiveResult> = mutableListOf()

                list.toList().forEach { liveResult ->
                    if (liveResult.isInCoupon) {
                        liveResultsList.add(liveResult)
                    }
                }

                return liveResultsList
            }

            1 -> {
                val liveResultsList: MutableList<LiveResult> = mutableListOf()

                list.toList().forEach { liveResult ->
                    if (liveResult.isEventFinished == 0) {
                        liveResultsList.add(liveResult)
                    }
                }

                return liveResultsList
            }

            2 -> {
                val liveResultsList: MutableList<LiveResult> = mutableListOf()

                list.toList().forEach { liveResult ->
                    val eventDate = Date(liveResult.eventDate * 1000) // miliseconds

                    val eventTime = eventDate.time

                    // A new Calendar is read for each result, so "now" moves slightly during the
                    // loop.
                    val calendar = Calendar.getInstance()

                    val currentDate = calendar.time

                    val currentTime = currentDate.time


                    // eventDate is in seconds, hence the times 1000. toMinutes truncates: 20
                    // minutes past gives 1,200,000 ms, which is 20 and is dropped, while 14 min 59
                    // s gives 14 and is kept. A future event gives a negative diff, so it is
                    // always kept.
                    val diff = currentTime - eventTime

                    if (TimeUnit.MILLISECONDS.toMinutes(diff) < 15) {
                        liveResultsList.add(liveResult)
                    }
                }

                return liveResultsList
            }

            3 -> {
                val favorites: MutableList<LiveResult> = mutableListOf()

                list.toList().forEach { liveResult ->
                    if (liveResult.isFavorite) {
                        favorites.add(liveResult)
                    }
                }

                // With no favourites the caller gets the input list itself, unfiltered and not
                // copied.
                return if (favorites.isNotEmpty()) {
                    favorites
                } else {
                    list
                }
            }

            else -> {
                // The fallback for codes outside 0 to 3 keeps only results whose
                // liveStreamServiceEventCode is non-null.
                val liveResultsList: MutableList<LiveResult> = mutableListOf()

                list.toList().forEach { liveResult ->
                    if (liveResult.liveStreamServiceEventCode != null) {
                        liveResultsList.add(liveResult)
                    }
                }

                return liveResultsList
            }

        }
    }

}
