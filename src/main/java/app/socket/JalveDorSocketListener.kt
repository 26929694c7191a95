/*
 * Handles each socket message carrying a play result. It queues a client task, parses the first
 * argument into a JalveDorSocketResponse and reports to the client's MainActivity, if one is set.
 * A multi-coupon response either reports its final counts or posts a progress update to the main
 * looper; any other response reports success or an error. Every response except an unfinished
 * multi-coupon one disconnects the client.
 */
package app.socket

import logging.DefaultLogger
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import io.socket.emitter.Emitter
import com.oblelia.oblelia_mobile_android.ui.main_activity.JalveDorRevealRunnable
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorSocketResponse
import android.os.Handler
import android.os.Looper
import java.util.NoSuchElementException
import java.util.concurrent.Executors

class JalveDorSocketListener(
    private val client: JalveDorSocketClient,
    private val gson: Gson
) : Emitter.Listener {

    override fun call(vararg os: Any?) {

        // Queued before parsing, so it runs for every message, including ones that fail to parse.
        client.executors.cache.execute(SocketTask(client, 1))

        val response: JalveDorSocketResponse = try {
            AppUtils.locale
            // An empty argument list throws NoSuchElementException, which the catch below does not
            // handle, so it propagates out of call.
            val message = (if (os!!.isEmpty()) throw NoSuchElementException("Array is empty.") else os[0]).toString()

            gson.fromJson(message, object : TypeToken<JalveDorSocketResponse>() {}.type)

        } catch (ex: JsonParseException) {
            // Only a JSON parse failure becomes a response carrying this localized message, which
            // then goes through the same branches below.
            val message = client.application.getString(2131952993)
            JalveDorSocketResponse(message)
        }

        // A non-null multipleCouponHash marks a multi-coupon response, and status is not
        // consulted.
        if (response.multipleCouponHash != null) {

            if (response.multipleProcessOver) {
                client.mainActivity?.onBetPlaced(
                    response.couponId,
                    response.multiplePlayedCount,
                    response.multipleFailedCount,
                    response.multipleTotalCount
                )
                // The batch is finished, so the connection is closed after the counts are
                // reported.
                client.disconnect()
            } else {
                // Progress while the batch runs: the counts are copied and the connection stays
                // open for further messages.
                val playedCount = response.multiplePlayedCount
                val failedCount = response.multipleFailedCount
                val totalCount = response.multipleTotalCount

                DefaultLogger.log()
                client.mainActivity?.run {
                    // Both executors are created and left unused; the update is posted to the main looper
                    Executors.newSingleThreadExecutor()
                    Executors.newFixedThreadPool(3)
                    Handler(Looper.getMainLooper()).post(
                        JalveDorRevealRunnable(
                            this,
                            playedCount,
                            failedCount,
                            totalCount,
                            1
                        )
                    )
                }

            }
        } else if (response.status) {
            client.mainActivity?.onCouponPlayed(response.couponId)
            client.disconnect()
        } else {
            // A null errorCode or message is passed as an empty string, and each event is
            // converted for the bet slip.
            client.mainActivity?.onJalveDorError(response.errorCode ?: "", response.message ?: "", response.events.map { it.toServerResponseEvent() })
            client.disconnect()
        }
    }
}

/** A socket answer's event as the bet slip shows it: its state parsed (an unknown one reads as active). */
private fun com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorSocketEvent.toServerResponseEvent():
        com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerResponseEvent {
    // The state name is matched case-insensitively, so "blocked" gives Blocked; a null or unknown
    // eventState falls back to Active.
    val state = com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState.values()
        .firstOrNull { it.name.equals(eventState, ignoreCase = true) }
        ?: com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState.Active
    // The final argument is true only when the parsed state is Blocked.
    return com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerResponseEvent(
        marketId, marketName, mbc, isBank, homeTeamName, awayTeamName, eventId, eventName, eventDate, state, sgId,
        outComeNo, outComeName, outCome, outComeOriginal,
        state == com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState.Blocked
    )
}
