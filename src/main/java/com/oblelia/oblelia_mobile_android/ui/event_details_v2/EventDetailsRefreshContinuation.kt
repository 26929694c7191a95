package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import Ua.A_2

/**
 * Suspends until task.m() returns and adds no work of its own.
 */
internal suspend fun refreshEventDetails(task: A_2) {
    task.m()
}
