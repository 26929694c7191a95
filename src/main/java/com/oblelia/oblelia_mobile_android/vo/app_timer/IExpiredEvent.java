/*
 * An expiring item that exposes its owner, its ExpiredEventType and a long expiry date.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer;

public interface IExpiredEvent {
    IEventTimerOwner getEventTimerListenerOwner();

    ExpiredEventType getEventType();

    long getExpiredSectionDate();
}
