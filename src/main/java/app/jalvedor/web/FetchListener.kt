package app.jalvedor.web

import app.jalvedor.rules.JalveDorRuleManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives the bet-slip script download. A script reaches every waiting callback; a failed or
 * empty download tells the caller's callback so, with an empty script.
 */
class FetchListener(
    private val store: JalveDorRuleManager,
    private val callback: (Any?) -> Any?,
    val id: Int,
    val retried: Boolean
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body()
        if (response.isSuccessful && !body.isNullOrEmpty()) {
            store.onScriptLoaded(body)
        } else {
            store.onScriptFailed()
            callback("")
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        store.onScriptFailed()
        callback("")
    }
}
