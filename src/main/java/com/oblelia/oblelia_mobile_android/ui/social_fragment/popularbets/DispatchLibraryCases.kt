package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import androidx.activity.result.contract.ActivityResultContract
import click.BottomSheetFilterClick
import app.click.ClickTracker
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import i.o_2

// Left out of the build (README "### social"): DispatchRunnable's cases that belong to libraries
// (a serial executor's next-task step, ComponentActivity's back-invoker observer, Facebook's
// codeless click tracking). They read those libraries' internal members; each library runs its
// own runnables, and the app builds DispatchRunnable only with its own actions.
internal fun runLibraryAction(action: Int, target: Any, payload: Any) {
        when (action) {
            3 -> {
                val executor = target as o_2
                val block = payload as Runnable
                // The finally block means executor.a() runs even if the block throws.
                try {
                    block.run()
                } finally {
                    executor.a()
                }
            }

            2 -> ComponentActivity.`_access$addObserverForBackInvoker`(
                target as ActivityResultContract,
                payload as OnBackPressedDispatcher
            )

            4 -> {
                val cache = ClickTracker.trackedViews
                BottomSheetFilterClick.trackClick(payload as String, target as String, FloatArray(0))
            }

        }
}
