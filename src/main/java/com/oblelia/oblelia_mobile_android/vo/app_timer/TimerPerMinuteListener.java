/*
 * A single callback, onUpdateEventTime, which receives a long time value and returns nothing.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer;

public interface TimerPerMinuteListener {
    void onUpdateEventTime(long time);
}
