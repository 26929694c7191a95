/*
 * Emits a loading Resource, performs the request, and then emits exactly one more Resource chosen
 * by the response type. That Resource is success with the mapped body, success with null, or error
 * with the parsed text, code and data.
 */
package app.fetch2

import org.json.JSONObject
import com.oblelia.data.util.ApiEmptyResponse
import com.oblelia.data.util.ApiErrorResponse
import com.oblelia.data.util.ApiSuccessResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException

internal suspend fun ApiCaller.fetchResource(collector: FlowCollector<Resource<Any?>>) {
    // Loading is emitted before the request starts, so collectors always see it first.
    collector.emit(Resource.loading(null))
    val response = executeRequest()
    when (response) {
        is ApiSuccessResponse<*> -> {
            // The raw body goes through remoteSource before it is wrapped together with the
            // response message and error code.
            val resultType = remoteSource(response.body)
            collector.emit(Resource.Companion.success(resultType, response.message, response.errorCode))
        }
        is ApiEmptyResponse<*> -> {
            collector.emit(Resource.Companion.success(null))
        }
        is ApiErrorResponse<*> -> {
            // The error body is used when present; otherwise the error message is used.
            val errorPayload = response.errorData ?: response.errorMessage
            val errText = errorParser.extractErrorText(errorPayload)
            val errCode = errorParser.extractErrorCode(errorPayload)

            // Takes the non-empty "data" field of the error body, if any
            val errorData = response.errorData
            val parsedData =
                if (errorData != null) {
                    try {
                        val json = JSONObject(errorData)
                        // An error body of {"data":"x"} yields "x", while an empty or missing
                        // "data" gives null, and so does a body that is not JSON.
                        if (json.optString("data").isNotEmpty()) json.optString("data") else null
                    } catch (ignored: JSONException) {
                        null
                    }
                } else {
                    null
                }

            collector.emit(Resource.Companion.error(errText, null, errCode, parsedData))
        }
    }
}
