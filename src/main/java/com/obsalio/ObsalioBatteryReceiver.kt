/*
 * Reacts to the battery-low broadcast. It reads the current level from the sticky battery-changed
 * intent and sends it as a percentage event. When NMMainModule holds no context, the work runs on
 * a background coroutine instead of inline.
 */
package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.obsalio.events.ObsalioEventBatteryLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ObsalioBatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (NMMainModule.hasContext()) {
            onReceived(context, intent)
        } else {
            CoroutineScope(Dispatchers.Default).launch {
                onReceived(context, intent)
            }
        }
    }

    internal fun onReceived(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val action = intent.action
            if (action == Intent.ACTION_BATTERY_LOW) {
                try {
                    val batteryStatus = context
                        .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!

                    val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    // Scales the level to a percentage; e.g. level 15 with scale 100 gives 15.0,
                    // rounded to 15. Any exception is caught and dropped, so the broadcast handler
                    // does not throw.
                    val batteryPct = level * 100 / scale.toFloat()
                    Obsalio.sendEvent(ObsalioEventBatteryLevel(Math.round(batteryPct)))
                } catch (ex: Exception) {
                }
            }
        }
    }
}
