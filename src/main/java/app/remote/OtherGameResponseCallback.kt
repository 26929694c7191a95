/*
 * Turns one Retrofit callback into a Resource on the LiveData. A 2xx status gives success carrying
 * 200, and a JSON error body gives the server's message, code and countdown. Anything else gives a
 * generic unexpected-error string.
 */
package app.remote

import androidx.lifecycle.MutableLiveData
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import org.json.JSONObject
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Posts one Resource per call to the main thread, whichever thread the callbacks arrive on
 */
class OtherGameResponseCallback(
    private val liveData: MutableLiveData<Resource<Any?>>,
    private val holder: OtherGameDependencies
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Only the raw HTTP status is checked, so any 2xx posts success regardless of the body.
        if (response.raw().isSuccessful) {
            liveData.postValue(Resource.success(200))
        } else {
            try {
                // A missing error body becomes an empty string, which the JSONObject constructor
                // rejects, so it lands in the generic error below.
                val body = response.errorBody()?.string() ?: ""
                val data: JSONObject = JSONObject(body)

                // 1-) message fetch
                var errorMessage: String = data.optString("message")
                // optString gives an empty string for an absent key, so a missing message falls
                // back to the localized unexpected-error text.
                if (errorMessage.isEmpty()) {
                    errorMessage = holder.stringResourceProvider.getString(R.string.unexpected_error)
                }
                // 2-)  error code fetch
                val errorCode: String = data.optString("errorCode")

                // 3-) countdown time fetch if the error code is TF1003
                var responseData: JSONObject? = null;
                // A TF1003 error with data {countdown: 45} gives 45, while a missing or 0
                // countdown keeps 120.
                var countdown = 120; // default countdown value

                if (errorCode == "TF1003") {
                    try {
                        // getJSONObject throws when data is absent or not an object, and the catch
                        // keeps the 120 default.
                        responseData = data.getJSONObject("data");
                        if (responseData.optInt("countdown") != 0) {
                            countdown = responseData.optInt("countdown");
                        }
                    } catch (e: JSONException) {
                        // ignored. No countdown in the response data
                    }
                }

                // Errors with a code other than TF1003 still carry the 120 countdown.
                liveData.postValue(Resource.error(errorMessage, countdown, errorCode))
            } catch (e: JSONException) {
                e.printStackTrace()

                // An unparsable error body posts the generic message with a null countdown and an
                // empty code.
                liveData.postValue(
                    Resource.error(
                        holder.stringResourceProvider.getString(R.string.unexpected_error),
                        null,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Network or conversion failures get the same generic error as an unparsable body.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        liveData.postValue(
            Resource.error(
                holder.stringResourceProvider.getString(R.string.unexpected_error),
                null,
                ""
            )
        )
    }
}
