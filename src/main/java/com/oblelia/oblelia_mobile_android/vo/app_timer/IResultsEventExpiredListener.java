/*
 * Adds no members to IEventTimerOwner; it only gives that role its own type.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer;

public interface IResultsEventExpiredListener extends IEventTimerOwner {
}
