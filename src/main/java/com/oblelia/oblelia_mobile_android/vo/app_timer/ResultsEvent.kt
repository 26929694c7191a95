/*
 * Results kind of timer event; its date, owner and type are stored and returned by ExpiredEvent.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer

data class ResultsEvent(
    private val sectionDate: Long,
    private val listenerOwner: IEventTimerOwner,
    private val expiredEventType: ExpiredEventType
) : ExpiredEvent(sectionDate, listenerOwner, expiredEventType)
