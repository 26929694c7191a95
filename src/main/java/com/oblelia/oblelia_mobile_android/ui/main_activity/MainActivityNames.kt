package com.oblelia.oblelia_mobile_android.ui.main_activity

/** MainActivity's observers (kind = which one), under the name initView builds them by. */
typealias MainActivityHandler = MainActivityCallback

/** MainActivity's posted tasks (kind = which one), under the name the observers post them by. */
typealias MainActivityRunnable = MainActivityTask

/** The login sheet's request (true opens it, null consumes it): the trigger index 6 posts. */
val MainActivity.loginRequest: androidx.lifecycle.MutableLiveData<Boolean> get() = tabRefreshTrigger
