package app.jalvedor.web

import android.webkit.WebView
import app.jalvedor.JalveDorViewModel
import app.jalvedor.rules.JalveDorRuleManager
import app.bulletin.LambdaDispatcher
import app.eventdetail.odds.FunctionRouter
import com.google.gson.Gson
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasket
import com.oblelia.oblelia_mobile_android.util.AppUtils
import org.json.JSONObject

class JalveDorWebBridge(val ruleManager: JalveDorRuleManager, val webView: WebView, private val gson: Gson) {
     private var lastResult = ""
     /** The bet-slip script page last loaded into webView. */
     var html = ""
     var resultHandler: JalveDorViewModel? = null

     /** Forgets the loaded script and the last answer, so the next fetch starts afresh. */
     fun reset() {
         html = ""
         lastResult = ""
     }
    init {
        webView.settings.javaScriptEnabled = true
        // Page script reaches this bridge as window.android; its calls are routed to
        // resultCallback on this instance.
        webView.addJavascriptInterface(ResultCallbackBridge(FunctionRouter(1, this, JalveDorWebBridge::class.java, "resultCallback", "resultCallback(Ljava/lang/String;)V", 0, 5)), "android")
        lastResult = ""
    }

     /**
      * The callback is queued when the script is present, when a new fetch starts, or while a
      * fetch is already running.
      */
     fun loadResult(onResult : (Boolean) -> Any?) {
        val callback = LambdaDispatcher(8, this, onResult)
        val store = ruleManager
        // Script is already there: hand the callback over right away
        if (store.script.length > 0) {
            store.enqueue(callback)
            return
        }
        // A fetch has already been started
        if (store.isLoading) {
            store.enqueue(callback)
            return
        }
        // Only the first caller starts the fetch; isLoading blocks further fetches until it is
        // cleared.
        store.api.fetchJalvedorScript().enqueue(FetchListener(store, callback, 18, false))
        store.isLoading = true
        store.enqueue(callback)
    }


    fun sendJalveDor(jalveDorBasket: JalveDorBasket) {
        // Serialises sends made on this instance.
        synchronized(this) {

            val language = AppUtils.locale
            val events: String = gson.toJson(jalveDorBasket)
            val b_ = JSONObject( events)

            try {
                // The basket JSON, wrapped in JSONObject, is inlined into a javascript: URL as
                // the argument of fetchResult.
                webView.loadUrl("javascript:fetchResult($b_);")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
