/*
 * Keeps an app clock that starts from a server time and is advanced in 15-second steps by a
 * 24-hour CountDownTimer. Each step sends the time to the two listeners and then fires any expired
 * events. Events queued with setNextEvent are merged after each check, keeping one per type,
 * sorted by date. Call setServerTime before starting, because every tick counts from serverDate.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer

import logging.DefaultLogger
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import java.util.Objects

class AppTimer(private val context: Context) : IAppTimer {

    private var preMatchListListener: TimerPerMinuteListener? = null
    private var jalveDorEventListener: TimerPerMinuteListener? = null

    /**
     * Time last sent to listeners, in milliseconds.
     */
    private var current: Long = 0 // current timer time

    private var serverDate: Long = 0 //server time

    private var timer: CountDownTimer? = null

    /**
     * Events waiting to expire, at most one per ExpiredEventType and sorted by expiredSectionDate;
     * only prepareList adds to it.
     */
    private var expiredEvents = mutableListOf<IExpiredEvent>()
    private var newEvents = mutableListOf<IExpiredEvent>()
    /**
     * Only runStart sets it true and only stopTimer sets it false, so it stays true after
     * onFinish.
     */
    private var stateTimer = false

    override fun startTimer(activity: Activity, serverTime: Long) {
        activity.runOnUiThread { runStart() }
    }

    /** Starts the count-down on the calling (main) thread; startTimer posts it there. */
    fun runStart() {
        // Cancelling first stops a second start from leaving two timers ticking.
        if (timer != null) {
            timer?.cancel()
        }
        timer = null

        // ticks every COUNT_DOWN_INTERVAL * COUNT_DOWN_FACTOR milliseconds
        val millisInFuture: Long = MAX_COUNT_DOWN
        val countDownFactor = COUNT_DOWN_INTERVAL * COUNT_DOWN_FACTOR // you need to add this number to current time if you want to get current timeMillis
        val countDownInterval: Long = countDownFactor
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {

                // Elapsed milliseconds: millisUntilFinished 86,370,000 gives delta 30,000,
                // tickNumber 2 and current serverDate + 30,000; the integer division snaps late
                // ticks back to a 15-second step.
                val delta = MAX_COUNT_DOWN - millisUntilFinished
                val tickNumber = delta / countDownFactor

                DefaultLogger.log()

                current = serverDate + (tickNumber * countDownFactor)
                notifyTimeExpired(current)
            }

            override fun onFinish() = DefaultLogger.log()
        }

        (timer as CountDownTimer).start()
        DefaultLogger.log()
        stateTimer = true
        // Reports the base time at once rather than waiting for the first tick.
        notifyTimeExpired(serverDate)
    }

    override fun stopTimer() {
        DefaultLogger.log()
        stateTimer = false
        timer?.cancel()
    }

    override fun getTimerState(): Boolean = stateTimer

    override fun setServerTime(httpTime: Long) {
        // Only moves the base; a running timer uses it from its next tick, so current can jump.
        serverDate = httpTime
        current = serverDate
    }

    override fun getCurrentTime(): Long = current

    override fun setPreMatchListTimerListener(listener: TimerPerMinuteListener) {
        preMatchListListener = listener
    }

    override fun setJalveDorEventTimerListener(listener: TimerPerMinuteListener) {
        jalveDorEventListener = listener
    }

    override fun setNextEvent(event: IExpiredEvent) {
        newEvents.add(event)
        TimeUtils.scheduleAlarm(context, event.expiredSectionDate)
        Objects.toString(event.eventType)
        DefaultLogger.log()
    }

    /**
     * Removes this type's event from expiredEvents only; an event of that type still waiting in
     * newEvents is merged later.
     */
    override fun removeLastEventIfListIsEmpty(type: ExpiredEventType) {
        removeEvent(expiredEvents, type)
    }

    private fun notifyTimeExpired(currentTime: Long) {
        DefaultLogger.log()

        preMatchListListener?.onUpdateEventTime(currentTime)
        jalveDorEventListener?.onUpdateEventTime(currentTime)

        val iterator = expiredEvents.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            // The date is multiplied by 1000 to compare with milliseconds, so it is read as
            // seconds: 1,700 becomes 1,700,000.
            if ((event.expiredSectionDate * 1000) < currentTime) {
                Objects.toString(event.eventType)
                DefaultLogger.log()

                event.eventTimerListenerOwner.apply {
                    needToUpdateForExpiredEvents(currentTime)
                    // Removal goes through the iterator, so the event is dropped only if the
                    // callback passes true before the loop moves on.
                    checkNewEvents { removeAdapter ->
                        if (removeAdapter) {
                            iterator.remove()
                        }
                    }
                }

            }//end event expired;
        }//end while expired events;

        // Merging after the loop keeps expiredEvents unchanged during iteration, and new events
        // are first checked on the next tick.
        prepareList()

    }//end notifyTimeExpired;

    private fun prepareList() {
        // the list of new events.
        var i = 0
        // A new event replaces any listed event of the same type, so the last one queued for a
        // type wins.
        while (i < newEvents.size) {
            // check if type exists already.
            removeEvent(expiredEvents, newEvents[i].eventType)

            // add to list.
            expiredEvents.add(newEvents[i])
            if (expiredEvents.size > 1)
                expiredEvents.sortWith { o1, o2 ->
                    compareValues(o1.expiredSectionDate, o2.expiredSectionDate)
                }


            DefaultLogger.log()
            i++
        }
        newEvents.clear()
    }

    private fun removeEvent(list: MutableList<IExpiredEvent>, type: ExpiredEventType) {
        val toRemove = list.find {
            it.eventType == type
        }
        if (toRemove != null) {
            list.remove(toRemove)
            list.size
            expiredEvents.size
            DefaultLogger.log()
        }
    }


    /**
     * The count-down lasts 86,400,000 ms in steps of 15,000 ms, about 5,760 ticks; after it ends,
     * updates stop until runStart is called again.
     */
    companion object {
        @JvmStatic
        fun runStartTimer(timer: AppTimer) = timer.runStart()
        // counting for 24 hours
        private const val MAX_COUNT_DOWN: Long = 24 * 60 * 60 * 1000

        // 1 second - one iteration
        private const val COUNT_DOWN_INTERVAL: Long = 1000

        // how many iterations which means COUNT_DOWN_INTERVAL * COUNT_DOWN_FACTOR milliseconds.
        private const val COUNT_DOWN_FACTOR: Long = 15
    }
}
