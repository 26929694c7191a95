/*
 * Shared base for timer events: holds a section date, owner and type, and exposes them through
 * IExpiredEvent for AppTimer's expiry checks.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer

abstract class ExpiredEvent(
    private val sectionDate: Long,
    private val listenerOwner: IEventTimerOwner,
    private val expiredEventType: ExpiredEventType
) : IExpiredEvent {
    override fun getExpiredSectionDate(): Long = sectionDate

    override fun getEventTimerListenerOwner(): IEventTimerOwner = listenerOwner

    override fun getEventType(): ExpiredEventType = expiredEventType

}
