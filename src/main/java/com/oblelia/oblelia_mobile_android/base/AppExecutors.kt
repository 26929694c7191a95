/*
 * Holds one single-thread executor, one three-thread pool and one MainThreadExecutor. networkIO
 * and mainThread return those same instances, so all callers that share an AppExecutors share its
 * threads.
 */
package com.oblelia.oblelia_mobile_android.base

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ui.compat.MainThreadExecutor

class AppExecutors {
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val fixedThreadPool: ExecutorService = Executors.newFixedThreadPool(3)

    val cache: MainThreadExecutor = MainThreadExecutor(2)

    val mainThread: MainThreadExecutor
        get() = cache

    val networkIO: ExecutorService
        get() = fixedThreadPool
}
