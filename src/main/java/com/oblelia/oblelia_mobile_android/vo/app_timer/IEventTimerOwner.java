/*
 * Checks for new events and reports a Boolean through the callback; it also receives a long time
 * for expired-event updates.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IEventTimerOwner {
    void checkNewEvents(Function1<? super Boolean, Unit> callback);

    void needToUpdateForExpiredEvents(long time);
}
