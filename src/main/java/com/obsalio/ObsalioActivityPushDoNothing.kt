/*
 * A trampoline Activity started from push taps that finishes at once without showing any UI. For
 * an open action it stores the parsed push object as JSON under "wpo". It then builds a follow-up
 * intent on an IO coroutine and starts it if one is produced.
 */
package com.obsalio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ObsalioActivityPushDoNothing : Activity() {

    private val storage: Storage
    private val gson: Gson

    init {
        val nmModule = NMSDKModule
        storage = nmModule.getStorage()
        gson = GsonProvider.provide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras nothing is stored or launched and the activity just finishes.
        if (intent != null && intent.extras != null) {
            if ("com.obsalio.push.intent.OPEN" == intent.action) {
                val pushObject = ObsalioPushObjectParser.parse(intent.extras)
                val wpo = gson.toJson(pushObject)
                storage.put("wpo", wpo)
            }

            CoroutineScope(Dispatchers.IO).launch {
                val preparedIntent = prepareIntent(this@ObsalioActivityPushDoNothing)
                if (preparedIntent != null) {
                    startActivity(preparedIntent)
                }
            }
        }

        // finish is called without waiting for the background job, so the trampoline never stays
        // on screen; the follow-up start comes from that job.
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            // open without animation in a new task
            val i = Intent(context, ObsalioActivityPushDoNothing::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // NEW_TASK lets a context that is not an Activity, such as a receiver or service,
            // start this activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return i
        }
    }
}
