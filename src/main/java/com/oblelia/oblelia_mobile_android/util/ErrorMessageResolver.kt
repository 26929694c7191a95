/*
 * Turns a Throwable's message, expected to hold a JSON error body, into user-facing text or an
 * error code. Each resolve method reads throwable.message on Dispatchers.IO and passes it to one
 * of three extractors that share one rule. A null message gives a generic string resource, and a
 * message containing "exception" in any letter case is returned unparsed. The extractors differ in
 * their parser, their keys and their fallback string.
 */
package com.oblelia.oblelia_mobile_android.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.R
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.util.Locale

class ErrorMessageResolver(val stringResourceProvider: StringResourceProvider) {

    suspend fun resolveErrorMessage(throwable: Throwable): String = withContext(Dispatchers.IO) {
        extractMessage(throwable.message)
    }

    /** The error's code and message (a profile post's SF1100 asks for the two-factor screen). */
    suspend fun resolveErrorWithCode(throwable: Throwable): Pair<String, String> = withContext(Dispatchers.IO) {
        extractErrorCode(throwable.message) to extractMessage(throwable.message)
    }

    /** The same message under the name the profile's feed helpers call. */
    suspend fun resolveMessage(throwable: Throwable): String = resolveErrorMessage(throwable)

    /** The error's code and its message, for callers that act on the code. */
    suspend fun resolveErrorPair(throwable: Throwable): Pair<String, String> = withContext(Dispatchers.IO) {
        // Gives the same pair as resolveErrorWithCode.
        Pair(extractErrorCode(throwable.message), extractMessage(throwable.message))
    }

    /**
     * Reads the text through extractErrorText, which knows more keys than extractMessage.
     */
    suspend fun resolveErrorMessageAsync(throwable: Throwable): String = withContext(Dispatchers.IO) {
        extractErrorText(throwable.message)
    }

    fun extractMessage(jsonString: String?): String {
        if (jsonString != null && !jsonString.lowercase(Locale.getDefault()).contains("exception")) {
            return try {
                // Any failure here is caught, including a missing "message" key, where get returns
                // null and asString throws; e.g. {"message":"Wrong password"} gives "Wrong
                // password" and {} gives generic_error_message.
                val jsonObject = Gson().fromJson(jsonString, JsonObject::class.java)
                jsonObject.get("message").asString
            } catch (e: Exception) {
                stringResourceProvider.getString(R.string.generic_error_message).toString()
            }
        } else {
            if (jsonString != null) {
                return jsonString.toString()
            }
            return stringResourceProvider.getString(R.string.generic_error_message).toString()
        }
    }

    /**
     * Prefers errorCode, then code, and gives "" when neither holds text; e.g. {"code":"E12"}
     * gives "E12". Only JSONException is caught, so text that is not JSON gives generic_error.
     */
    fun extractErrorCode(jsonString: String?): String {
        if (jsonString != null && !jsonString.lowercase(Locale.getDefault()).contains("exception")) {
            return try {
                val jSONObject = JSONObject(jsonString)
                if (jSONObject.optString("errorCode").isNotEmpty()) {
                    jSONObject.optString("errorCode")
                } else {
                    if (jSONObject.optString("code").isNotEmpty()) {
                        jSONObject.optString("code")
                    } else {
                        ""
                    }
                }
            } catch (e: JSONException) {
                stringResourceProvider.getString(R.string.generic_error).toString()
            }
        } else {
            if (jsonString != null) {
                return jsonString.toString()
            }
            return stringResourceProvider.getString(R.string.generic_error).toString()
        }
    }

    fun extractErrorText(jsonString: String?): String {
        if (jsonString != null && !jsonString.lowercase(Locale.getDefault()).contains("exception")) {
            return try {
                val jSONObject = JSONObject(jsonString)
                // Tries msg, then message, then errMsg, whose optString is "" when absent; e.g.
                // {"errMsg":"Late"} gives "Late".
                if (jSONObject.optString("msg").isNotEmpty()) {
                    jSONObject.optString("msg")
                } else if (jSONObject.optString("message").isNotEmpty()) {
                    // for "Hata" the message is read from the "data" object or the first "data" entry
                    if (jSONObject.optString("message") == "Hata") {
                        // For example, {"message":"Hata","data":[{"message":"Bad date"}]} gives
                        // "Bad date", and the same entry given as a data object gives the same.
                        val optJSONArray = jSONObject.optJSONArray("data")
                        if (optJSONArray == null) {
                            // When data is missing or is neither an array nor an object, the
                            // string "null" is parsed and throws JSONException, and an empty data
                            // array throws from get(0); both give generic_error_message.
                            val optJSONObject = jSONObject.optJSONObject("data")
                            JSONObject(optJSONObject?.toString().toString()).optString("message")
                        } else {
                            JSONObject(jSONObject.optJSONArray("data")?.get(0).toString()).optString("message")
                        }
                    } else {
                        jSONObject.optString("message")
                    }
                } else {
                    jSONObject.optString("errMsg")
                }
            } catch (e: JSONException) {
                stringResourceProvider.getString(R.string.generic_error_message).toString()
            }
        } else {
            if (jsonString != null) {
                return jsonString.toString()
            }
            return stringResourceProvider.getString(R.string.generic_error).toString()
        }
    }

}
