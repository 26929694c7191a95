/*
 * Contract for a timer. It takes a server time, starts against an Activity and stops, and reports
 * the current time and its running state. It also accepts the next IExpiredEvent and two
 * TimerPerMinuteListener slots.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer;

import android.app.Activity;

public interface IAppTimer {
    long getCurrentTime();

    boolean getTimerState();

    void removeLastEventIfListIsEmpty(ExpiredEventType expiredEventType);

    void setJalveDorEventTimerListener(TimerPerMinuteListener timerPerMinuteListener);

    void setNextEvent(IExpiredEvent iExpiredEvent);

    void setPreMatchListTimerListener(TimerPerMinuteListener timerPerMinuteListener);

    void setServerTime(long serverTime);

    void startTimer(Activity activity, long time);

    void stopTimer();
}
