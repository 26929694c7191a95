/*
 * Analysis kind of timer event; its date, owner and type are stored and returned by ExpiredEvent.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer

data class AnalysisEvent(
    private val date: Long,
    private val listenerOwner: IEventTimerOwner,
    private val expireEventType: ExpiredEventType
) : ExpiredEvent(date, listenerOwner, expireEventType)
