/*
 * Takes JSON messages from the lottery web page through the JavaScript interface and turns them
 * into triggers on the fragment's lottery view model.
 */
package app.coupons

import android.webkit.JavascriptInterface
import app.logging.log
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

class CouponsJsBridge(private val fragment: LotteryWebFragment) {

    @JavascriptInterface
    fun receiveMessage(message: String) {
        "OnMessageReceived $message".log()

        val type = object : TypeToken<MutableMap<String, String?>?>() {}.type

        // Messages are read as a flat map of strings; text that fails to parse gives an empty map,
        // so nothing is posted.
        val hash: Map<String, String> = try {
            val gson = fragment.jsonParser
            gson.fromJson<Map<String, String>>(message, type)
        } catch (e: JsonParseException) {
            emptyMap()
        }

        // An update is posted only when processOver and played both read as "true", case ignored;
        // e.g. processOver true with played false posts nothing.
        hash["processOver"]?.let { played ->
            if (played.toBoolean()) {
                hash["played"]?.let { betMade ->
                    if (betMade.toBoolean()) {
                        fragment.lotteryViewModel.updateTrigger.postValue(true)
                    }
                }
            }
        }

        // The redirect value is posted to reloadTrigger unchanged.
        hash["redirect"]?.let {
            fragment.lotteryViewModel.reloadTrigger.postValue(it)
        }
    }
}
