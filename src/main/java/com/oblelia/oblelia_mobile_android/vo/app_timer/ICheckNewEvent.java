/*
 * A single callback, checkNewEventAfterTimerExpired, which takes no arguments and returns nothing.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer;

public interface ICheckNewEvent {
    void checkNewEventAfterTimerExpired();
}
